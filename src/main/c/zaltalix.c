/*
 * libzaltalix, part 1: the vault file, entries, log, uses, TOTP, the generator and the status reads
 * of com.zaltalix.android.core.Native (see ../shared/notes/native-contract.md).
 *
 * Vault file: an SQLite database at the path given to create, PRAGMA user_version = 1.
 *   meta(name TEXT PRIMARY KEY, value BLOB)  salt (16 random bytes), scrypt_n, scrypt_r, scrypt_p,
 *                                             check (an empty plaintext sealed with AAD "check")
 *   entries(id BLOB PRIMARY KEY, data BLOB)  id = HMAC-SHA256(id key, name); data = sealed record of
 *                                             the 7 form fields, then 5 strings per use
 *                                             (site, app, certificates csv, at, by); AAD "entry" + id
 *   log(seq INTEGER PRIMARY KEY, data BLOB)  sealed (action, entry, username, password, notes, created);
 *                                             AAD "log" + seq as 8 bytes big-endian
 * A record is a run of strings, each a 4-byte big-endian length and its UTF-8 bytes. Sealed means
 * AES-256-GCM: 12-byte random nonce, ciphertext, 16-byte tag. The 64-byte scrypt output of the
 * passphrase (N 2^16, r 8, p 1: 64 MiB) gives the AES key (first half) and the id key (second half).
 *
 * Atomic writes: a new vault is built in "<path>.new" and renamed onto <path>, so a vault file is
 * either complete or absent; every later change is one SQLite transaction on that file (its
 * rollback journal makes the change all or nothing).
 *
 * Threads: one mutex per handle guards the open database and the keys. Key derivation runs outside
 * it, so isUnlocked and the status reads never wait for scrypt.
 *
 * cancel: bumps a counter; a derivation remembers the counter when its call starts and stops (and
 * its call answers CANCELLED) as soon as the counter differs. Calls started after cancel run normally.
 *
 * Result words are the constant names of the enums that read them (upper-cased by the callers):
 *   UnlockKind:   OK MISSING EXISTS WRONG READ_ERROR CREATE_ERROR CANCELLED TOO_NEW NO_MEMORY CLOCK
 *   UpdateResult: OK EXISTS MISSING CONFLICT LOCKED INVALID READ_ERROR WRITE_ERROR TOO_NEW CLOCK
 * (ordinals 0, 1, 7 and 9 of UpdateResult are fixed by SaveLoginAction; the others are this file's.)
 */
#define _GNU_SOURCE /* strcasestr */
#include <jni.h>

#include <fcntl.h>
#include <libgen.h>
#include <pthread.h>
#include <stdint.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <strings.h>
#include <time.h>
#include <unistd.h>

#include <openssl/crypto.h>
#include <openssl/evp.h>
#include <openssl/hmac.h>
#include <openssl/rand.h>
#include <sqlite3.h>

#include "scrypt.h"

#define FORMAT_VERSION 1
#define KDF_N 65536
#define KDF_R 8
#define KDF_P 1
#define CLOCK_FLOOR 1609459200 /* 2021-01-01T00:00:00Z */

typedef struct {
    pthread_mutex_t mu;
    char *path;
    char *server;
    volatile int cancel_gen;
    sqlite3 *db; /* open only while unlocked */
    unsigned char key[32];
    unsigned char idkey[32];
} Vault;

static int stamp_entry(Vault *v, const unsigned char id[32], int deleted); /* online.c */
static void lan_unlocked(Vault *v);                                       /* lan.c */

/* ---- growable buffer ---- */

typedef struct {
    char *p;
    size_t n, cap;
} Buf;

static void buf_add(Buf *b, const void *d, size_t n) {
    if (b->n + n + 1 > b->cap) {
        size_t cap = b->cap ? b->cap : 256;
        while (cap < b->n + n + 1)
            cap *= 2;
        char *q = OPENSSL_malloc(cap);
        if (!q)
            abort();
        if (b->p) {
            memcpy(q, b->p, b->n);
            OPENSSL_clear_free(b->p, b->cap);
        }
        b->p = q;
        b->cap = cap;
    }
    memcpy(b->p + b->n, d, n);
    b->n += n;
    b->p[b->n] = 0;
}

static void buf_s(Buf *b, const char *s) { buf_add(b, s, strlen(s)); }

static void buf_free(Buf *b) {
    if (b->p)
        OPENSSL_clear_free(b->p, b->cap);
    b->p = NULL;
    b->n = b->cap = 0;
}

/* A JSON string: quotes, backslashes and control characters escaped, other UTF-8 kept. */
static void buf_json(Buf *b, const char *s) {
    buf_s(b, "\"");
    for (; *s; s++) {
        unsigned char c = (unsigned char) *s;
        if (c == '"' || c == '\\') {
            char e[2] = {'\\', (char) c};
            buf_add(b, e, 2);
        } else if (c < 0x20) {
            char e[8];
            snprintf(e, sizeof e, "\\u%04x", c);
            buf_s(b, e);
        } else {
            buf_add(b, s, 1);
        }
    }
    buf_s(b, "\"");
}

/* ---- string lists (decoded records) ---- */

typedef struct {
    char **s;
    int n;
} Strs;

static void strs_add(Strs *l, const char *s, size_t len) {
    l->s = realloc(l->s, sizeof(char *) * (l->n + 1));
    char *c = OPENSSL_malloc(len + 1);
    if (!l->s || !c)
        abort();
    memcpy(c, s, len);
    c[len] = 0;
    l->s[l->n++] = c;
}

static void strs_free(Strs *l) {
    for (int i = 0; i < l->n; i++)
        OPENSSL_clear_free(l->s[i], strlen(l->s[i]) + 1);
    free(l->s);
    l->s = NULL;
    l->n = 0;
}

static void strs_del(Strs *l, int at, int count) {
    for (int i = at; i < at + count; i++)
        OPENSSL_clear_free(l->s[i], strlen(l->s[i]) + 1);
    memmove(&l->s[at], &l->s[at + count], sizeof(char *) * (l->n - at - count));
    l->n -= count;
}

static void strs_set(Strs *l, int i, const char *s) {
    OPENSSL_clear_free(l->s[i], strlen(l->s[i]) + 1);
    size_t len = strlen(s);
    l->s[i] = OPENSSL_malloc(len + 1);
    if (!l->s[i])
        abort();
    memcpy(l->s[i], s, len + 1);
}

static void encode(const Strs *l, Buf *out) {
    for (int i = 0; i < l->n; i++) {
        uint32_t len = (uint32_t) strlen(l->s[i]);
        unsigned char h[4] = {len >> 24, len >> 16, len >> 8, len};
        buf_add(out, h, 4);
        buf_add(out, l->s[i], len);
    }
}

static int decode(const unsigned char *p, size_t n, Strs *out) {
    size_t at = 0;
    while (at < n) {
        if (n - at < 4)
            return -1;
        uint32_t len = (uint32_t) p[at] << 24 | (uint32_t) p[at + 1] << 16 | (uint32_t) p[at + 2] << 8 | p[at + 3];
        at += 4;
        if (n - at < len)
            return -1;
        strs_add(out, (const char *) p + at, len);
        at += len;
    }
    return 0;
}

/* ---- Java strings: converted through UTF-16, since JNI's own UTF-8 is the modified kind ---- */

static char *from_java(JNIEnv *env, jstring s) {
    jsize n = s ? (*env)->GetStringLength(env, s) : 0;
    char *out = OPENSSL_malloc(3 * (size_t) n + 1), *o = out;
    if (!out)
        abort();
    if (n) {
        const jchar *c = (*env)->GetStringChars(env, s, NULL);
        for (jsize i = 0; i < n; i++) {
            uint32_t u = c[i];
            if (u >= 0xD800 && u < 0xDC00 && i + 1 < n && c[i + 1] >= 0xDC00 && c[i + 1] < 0xE000)
                u = 0x10000 + ((u - 0xD800) << 10) + (c[++i] - 0xDC00);
            if (u < 0x80) {
                *o++ = (char) u;
            } else if (u < 0x800) {
                *o++ = (char) (0xC0 | u >> 6);
                *o++ = (char) (0x80 | (u & 0x3F));
            } else if (u < 0x10000) { /* a lone surrogate is kept as its 3 bytes, so it comes back */
                *o++ = (char) (0xE0 | u >> 12);
                *o++ = (char) (0x80 | ((u >> 6) & 0x3F));
                *o++ = (char) (0x80 | (u & 0x3F));
            } else {
                *o++ = (char) (0xF0 | u >> 18);
                *o++ = (char) (0x80 | ((u >> 12) & 0x3F));
                *o++ = (char) (0x80 | ((u >> 6) & 0x3F));
                *o++ = (char) (0x80 | (u & 0x3F));
            }
        }
        (*env)->ReleaseStringChars(env, s, c);
    }
    *o = 0;
    return out;
}

static void free_str(char *s) { OPENSSL_clear_free(s, strlen(s) + 1); }

static jstring to_java(JNIEnv *env, const char *s) {
    size_t n = strlen(s), k = 0;
    jchar *u = malloc(sizeof(jchar) * (n + 1));
    if (!u)
        return NULL;
    const unsigned char *p = (const unsigned char *) s;
    for (size_t i = 0; i < n;) {
        uint32_t c = p[i];
        int more = c >= 0xF0 ? 3 : c >= 0xE0 ? 2 : c >= 0xC0 ? 1 : 0;
        int bad = (c >= 0x80 && c < 0xC0) || i + more >= n;
        for (int j = 1; !bad && j <= more; j++)
            bad = (p[i + j] & 0xC0) != 0x80;
        if (bad) {
            u[k++] = 0xFFFD;
            i++;
            continue;
        }
        c = more == 0 ? c : more == 1 ? c & 0x1F : more == 2 ? c & 0x0F : c & 0x07;
        for (int j = 1; j <= more; j++)
            c = c << 6 | (p[i + j] & 0x3F);
        i += more + 1;
        if (c >= 0x10000) {
            u[k++] = (jchar) (0xD800 + ((c - 0x10000) >> 10));
            u[k++] = (jchar) (0xDC00 + ((c - 0x10000) & 0x3FF));
        } else {
            u[k++] = (jchar) c;
        }
    }
    jstring r = (*env)->NewString(env, u, (jsize) k);
    OPENSSL_cleanse(u, sizeof(jchar) * (n + 1));
    free(u);
    return r;
}

static jobjectArray to_java_array(JNIEnv *env, char *const *v, int n) {
    jclass cls = (*env)->FindClass(env, "java/lang/String");
    jobjectArray a = (*env)->NewObjectArray(env, n, cls, NULL);
    for (int i = 0; a && i < n; i++) {
        jstring s = to_java(env, v[i]);
        (*env)->SetObjectArrayElement(env, a, i, s);
        (*env)->DeleteLocalRef(env, s);
    }
    return a;
}

static jobjectArray pair(JNIEnv *env, const char *a, const char *b) {
    char *v[2] = {(char *) a, (char *) b};
    return to_java_array(env, v, 2);
}

/* The 7 fields of an entry form; missing or null elements read as "". */
static void read_form(JNIEnv *env, jobjectArray form, Strs *out) {
    jsize n = form ? (*env)->GetArrayLength(env, form) : 0;
    for (int i = 0; i < 7; i++) {
        jstring s = i < n ? (jstring) (*env)->GetObjectArrayElement(env, form, i) : NULL;
        char *u = from_java(env, s);
        /* The two domain flags are "true" or "". */
        if (i >= 5 && strcmp(u, "true") != 0)
            u[0] = 0;
        strs_add(out, u, strlen(u));
        free_str(u);
        if (s)
            (*env)->DeleteLocalRef(env, s);
    }
}

static unsigned char *read_bytes(JNIEnv *env, jbyteArray a, size_t *n) {
    *n = a ? (size_t) (*env)->GetArrayLength(env, a) : 0;
    unsigned char *p = OPENSSL_malloc(*n + 1);
    if (!p)
        abort();
    if (*n)
        (*env)->GetByteArrayRegion(env, a, 0, (jsize) *n, (jbyte *) p);
    return p;
}

/* ---- time ---- */

static int clock_ok(void) { return time(NULL) >= CLOCK_FLOOR; }

static void now_iso(char out[32]) {
    time_t t = time(NULL);
    struct tm tm;
    gmtime_r(&t, &tm);
    strftime(out, 32, "%Y-%m-%dT%H:%M:%SZ", &tm);
}

/* ---- sealing ---- */

static int seal(const unsigned char key[32], const void *aad, size_t aadlen, const void *pt, size_t ptlen, Buf *out) {
    unsigned char nonce[12], tag[16];
    unsigned char *ct = OPENSSL_malloc(ptlen + 16);
    int len = 0, ok = ct && RAND_bytes(nonce, 12) == 1;
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    ok = ok && c && EVP_EncryptInit_ex(c, EVP_aes_256_gcm(), NULL, key, nonce) == 1
         && EVP_EncryptUpdate(c, NULL, &len, aad, (int) aadlen) == 1
         && EVP_EncryptUpdate(c, ct, &len, pt, (int) ptlen) == 1
         && EVP_EncryptFinal_ex(c, ct + len, &len) == 1
         && EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_GET_TAG, 16, tag) == 1;
    if (ok) {
        buf_add(out, nonce, 12);
        buf_add(out, ct, ptlen);
        buf_add(out, tag, 16);
    }
    EVP_CIPHER_CTX_free(c);
    OPENSSL_clear_free(ct, ptlen + 16);
    return ok ? 0 : -1;
}

/* Decrypts and checks a sealed value into out; -1 for a wrong key or altered data. */
static int unseal(const unsigned char key[32], const void *aad, size_t aadlen, const unsigned char *in, size_t n, Buf *out) {
    if (n < 28)
        return -1;
    size_t ptlen = n - 28;
    unsigned char *pt = OPENSSL_malloc(ptlen + 1);
    int len = 0;
    EVP_CIPHER_CTX *c = EVP_CIPHER_CTX_new();
    int ok = pt && c && EVP_DecryptInit_ex(c, EVP_aes_256_gcm(), NULL, key, in) == 1
             && EVP_DecryptUpdate(c, NULL, &len, aad, (int) aadlen) == 1
             && EVP_DecryptUpdate(c, pt, &len, in + 12, (int) ptlen) == 1
             && EVP_CIPHER_CTX_ctrl(c, EVP_CTRL_GCM_SET_TAG, 16, (void *) (in + n - 16)) == 1
             && EVP_DecryptFinal_ex(c, pt + len, &len) == 1;
    if (ok)
        buf_add(out, pt, ptlen);
    EVP_CIPHER_CTX_free(c);
    OPENSSL_clear_free(pt, ptlen + 1);
    return ok ? 0 : -1;
}

/* ---- the database ---- */

static int exec(sqlite3 *db, const char *sql) { return sqlite3_exec(db, sql, NULL, NULL, NULL) == SQLITE_OK ? 0 : -1; }

static void name_id(const Vault *v, const char *name, unsigned char id[32]) {
    unsigned int len = 32;
    HMAC(EVP_sha256(), v->idkey, 32, (const unsigned char *) name, strlen(name), id, &len);
}

static void entry_aad(const unsigned char id[32], unsigned char aad[37]) {
    memcpy(aad, "entry", 5);
    memcpy(aad + 5, id, 32);
}

/* Reads the entry named name: 1 found (into out), 0 absent, -1 unreadable. Mutex held. */
static int get_entry(Vault *v, const char *name, Strs *out) {
    unsigned char id[32], aad[37];
    name_id(v, name, id);
    entry_aad(id, aad);
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(v->db, "SELECT data FROM entries WHERE id = ?1", -1, &st, NULL) != SQLITE_OK)
        return -1;
    sqlite3_bind_blob(st, 1, id, 32, SQLITE_STATIC);
    int rc = sqlite3_step(st), res = 0;
    if (rc == SQLITE_ROW) {
        Buf pt = {0};
        res = unseal(v->key, aad, sizeof aad, sqlite3_column_blob(st, 0), (size_t) sqlite3_column_bytes(st, 0), &pt) == 0
              && decode((unsigned char *) pt.p, pt.n, out) == 0 && out->n >= 7 && (out->n - 7) % 5 == 0 ? 1 : -1;
        buf_free(&pt);
    } else if (rc != SQLITE_DONE) {
        res = -1;
    }
    sqlite3_finalize(st);
    return res;
}

/* Seals rec under key (aad binds it to its table and id) and writes it as row id by sql ("… (id, data) VALUES (?1, ?2)"). */
static int put_sealed(sqlite3 *db, const unsigned char key[32], const char *sql, const void *aad, size_t aadlen, const void *id,
                      size_t idlen, const Strs *rec) {
    Buf pt = {0}, ct = {0};
    encode(rec, &pt);
    sqlite3_stmt *st = NULL;
    int ok = seal(key, aad, aadlen, pt.p ? pt.p : "", pt.n, &ct) == 0 && sqlite3_prepare_v2(db, sql, -1, &st, NULL) == SQLITE_OK;
    if (ok) {
        sqlite3_bind_blob(st, 1, id, (int) idlen, SQLITE_STATIC);
        sqlite3_bind_blob(st, 2, ct.p, (int) ct.n, SQLITE_STATIC);
        ok = sqlite3_step(st) == SQLITE_DONE;
    }
    sqlite3_finalize(st);
    buf_free(&pt);
    buf_free(&ct);
    return ok ? 0 : -1;
}

static int put_entry(Vault *v, const Strs *e) {
    unsigned char id[32], aad[37];
    name_id(v, e->s[0], id);
    entry_aad(id, aad);
    int ok = put_sealed(v->db, v->key, "INSERT OR REPLACE INTO entries(id, data) VALUES (?1, ?2)", aad, sizeof aad, id, 32, e) == 0;
    return ok && stamp_entry(v, id, 0) == 0 ? 0 : -1;
}

static int del_entry(Vault *v, const char *name) {
    unsigned char id[32];
    name_id(v, name, id);
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(v->db, "DELETE FROM entries WHERE id = ?1", -1, &st, NULL) != SQLITE_OK)
        return -1;
    sqlite3_bind_blob(st, 1, id, 32, SQLITE_STATIC);
    int ok = sqlite3_step(st) == SQLITE_DONE;
    sqlite3_finalize(st);
    return ok && stamp_entry(v, id, 1) == 0 ? 0 : -1;
}

static void log_aad(sqlite3_int64 seq, unsigned char aad[11]) {
    memcpy(aad, "log", 3);
    for (int i = 0; i < 8; i++)
        aad[3 + i] = (unsigned char) (seq >> (56 - 8 * i));
}

/* Appends the state of entry e after action at the time now (a sync keeps a change's own time): the log keeps
 * every state, so old passwords stay. */
static int add_log_at(Vault *v, const char *action, const Strs *e, const char *now) {
    Strs row = {0};
    const char *f[6] = {action, e->s[0], e->s[1], e->s[2], e->s[4], now};
    for (int i = 0; i < 6; i++)
        strs_add(&row, f[i], strlen(f[i]));
    sqlite3_int64 seq = 0;
    sqlite3_stmt *st = NULL;
    int ok = sqlite3_prepare_v2(v->db, "SELECT COALESCE(MAX(seq), 0) + 1 FROM log", -1, &st, NULL) == SQLITE_OK
             && sqlite3_step(st) == SQLITE_ROW;
    if (ok)
        seq = sqlite3_column_int64(st, 0);
    sqlite3_finalize(st);
    st = NULL;
    unsigned char aad[11];
    log_aad(seq, aad);
    Buf pt = {0}, ct = {0};
    encode(&row, &pt);
    ok = ok && seal(v->key, aad, sizeof aad, pt.p, pt.n, &ct) == 0
         && sqlite3_prepare_v2(v->db, "INSERT INTO log(seq, data) VALUES (?1, ?2)", -1, &st, NULL) == SQLITE_OK;
    if (ok) {
        sqlite3_bind_int64(st, 1, seq);
        sqlite3_bind_blob(st, 2, ct.p, (int) ct.n, SQLITE_STATIC);
        ok = sqlite3_step(st) == SQLITE_DONE;
    }
    sqlite3_finalize(st);
    strs_free(&row);
    buf_free(&pt);
    buf_free(&ct);
    return ok ? 0 : -1;
}

static int add_log(Vault *v, const char *action, const Strs *e) {
    char now[32];
    now_iso(now);
    return add_log_at(v, action, e, now);
}

/* Calls fn for every entry record; -1 if one cannot be read. Mutex held. */
static int each_entry(Vault *v, void (*fn)(Strs *, void *), void *arg) {
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(v->db, "SELECT id, data FROM entries", -1, &st, NULL) != SQLITE_OK)
        return -1;
    int rc, res = 0;
    while ((rc = sqlite3_step(st)) == SQLITE_ROW) {
        unsigned char aad[37];
        if (sqlite3_column_bytes(st, 0) != 32) {
            res = -1;
            continue;
        }
        entry_aad(sqlite3_column_blob(st, 0), aad);
        Buf pt = {0};
        Strs e = {0};
        if (unseal(v->key, aad, sizeof aad, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &pt) == 0
            && decode((unsigned char *) pt.p, pt.n, &e) == 0 && e.n >= 7 && (e.n - 7) % 5 == 0)
            fn(&e, arg);
        else
            res = -1;
        strs_free(&e);
        buf_free(&pt);
    }
    if (rc != SQLITE_DONE)
        res = -1;
    sqlite3_finalize(st);
    return res;
}

/* Ends the transaction of a change: committed unless a step failed. */
static const char *commit(Vault *v, int failed) {
    if (failed || exec(v->db, "COMMIT") != 0) {
        exec(v->db, "ROLLBACK");
        return "WRITE_ERROR";
    }
    return "OK";
}

static sqlite3 *open_db(const char *path, int flags) {
    sqlite3 *db = NULL;
    if (sqlite3_open_v2(path, &db, flags, NULL) != SQLITE_OK) {
        sqlite3_close(db);
        return NULL;
    }
    sqlite3_busy_timeout(db, 5000);
    return db;
}

static int meta_int(sqlite3 *db, const char *name, sqlite3_int64 *out) {
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(db, "SELECT value FROM meta WHERE name = ?1", -1, &st, NULL) != SQLITE_OK)
        return -1;
    sqlite3_bind_text(st, 1, name, -1, SQLITE_STATIC);
    int ok = sqlite3_step(st) == SQLITE_ROW && sqlite3_column_type(st, 0) == SQLITE_INTEGER;
    if (ok)
        *out = sqlite3_column_int64(st, 0);
    sqlite3_finalize(st);
    return ok ? 0 : -1;
}

static int meta_blob(sqlite3 *db, const char *name, Buf *out) {
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(db, "SELECT value FROM meta WHERE name = ?1", -1, &st, NULL) != SQLITE_OK)
        return -1;
    sqlite3_bind_text(st, 1, name, -1, SQLITE_STATIC);
    int ok = sqlite3_step(st) == SQLITE_ROW;
    if (ok)
        buf_add(out, sqlite3_column_blob(st, 0), (size_t) sqlite3_column_bytes(st, 0));
    sqlite3_finalize(st);
    return ok ? 0 : -1;
}

static int put_meta(sqlite3 *db, const char *name, const void *blob, int len, sqlite3_int64 num) {
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(db, "INSERT INTO meta(name, value) VALUES (?1, ?2)", -1, &st, NULL) != SQLITE_OK)
        return -1;
    sqlite3_bind_text(st, 1, name, -1, SQLITE_STATIC);
    if (blob)
        sqlite3_bind_blob(st, 2, blob, len, SQLITE_STATIC);
    else
        sqlite3_bind_int64(st, 2, num);
    int ok = sqlite3_step(st) == SQLITE_DONE;
    sqlite3_finalize(st);
    return ok ? 0 : -1;
}

/* Derives the two keys; 0, or the UnlockKind word of the failure. */
static const char *derive(Vault *v, int gen, const unsigned char *pass, size_t passlen, const unsigned char *salt,
                          size_t saltlen, sqlite3_int64 n, sqlite3_int64 r, sqlite3_int64 p, unsigned char out[64]) {
    if (n < 2 || n > (1 << 24) || r < 1 || r > 64 || p < 1 || p > 16)
        return "READ_ERROR";
    switch (scrypt_derive(pass, passlen, salt, saltlen, (uint64_t) n, (uint32_t) r, (uint32_t) p, out, 64,
                          &v->cancel_gen, gen)) {
    case SCRYPT_OK:
        return NULL;
    case SCRYPT_CANCELLED:
        return "CANCELLED";
    default:
        return "NO_MEMORY";
    }
}

/* Makes v unlocked with db and the keys in k. Mutex held. */
static void install(Vault *v, sqlite3 *db, const unsigned char k[64]) {
    if (v->db)
        sqlite3_close(v->db);
    v->db = db;
    memcpy(v->key, k, 32);
    memcpy(v->idkey, k + 32, 32);
}

static void forget_keys(Vault *v) {
    if (v->db)
        sqlite3_close(v->db);
    v->db = NULL;
    OPENSSL_cleanse(v->key, 32);
    OPENSSL_cleanse(v->idkey, 32);
}

static int file_exists(const Vault *v) { return access(v->path, F_OK) == 0; }

/* ---- JNI ---- */

#define JNI(ret, name) JNIEXPORT ret JNICALL Java_com_zaltalix_android_core_Native_##name
#define VAULT(h) ((Vault *) (intptr_t) (h))

JNI(jlong, create)(JNIEnv *env, jclass cls, jstring path, jstring server, jboolean attestation, jstring server2) {
    (void) cls; (void) attestation; (void) server2; /* arg4 is the URL again, never a version */
    Vault *v = calloc(1, sizeof(Vault));
    if (!v)
        return 0;
    pthread_mutex_init(&v->mu, NULL);
    v->path = from_java(env, path);
    v->server = from_java(env, server);
    return (jlong) (intptr_t) v;
}

JNI(void, destroy)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    if (!v)
        return;
    forget_keys(v);
    free_str(v->path);
    free_str(v->server);
    pthread_mutex_destroy(&v->mu);
    free(v);
}

JNI(jboolean, exists)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    return VAULT(h) && file_exists(VAULT(h)) ? JNI_TRUE : JNI_FALSE;
}

JNI(jboolean, isUnlocked)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    if (!v)
        return JNI_FALSE;
    pthread_mutex_lock(&v->mu);
    int r = v->db != NULL;
    pthread_mutex_unlock(&v->mu);
    return r ? JNI_TRUE : JNI_FALSE;
}

JNI(void, lock)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    if (!v)
        return;
    pthread_mutex_lock(&v->mu);
    forget_keys(v);
    pthread_mutex_unlock(&v->mu);
}

JNI(void, cancel)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    if (VAULT(h))
        __atomic_add_fetch(&VAULT(h)->cancel_gen, 1, __ATOMIC_SEQ_CST);
}

static const char *create_file(Vault *v, const unsigned char k[64], const unsigned char salt[16]) {
    size_t plen = strlen(v->path);
    char *tmp = malloc(plen + 5);
    if (!tmp)
        return "CREATE_ERROR";
    memcpy(tmp, v->path, plen);
    memcpy(tmp + plen, ".new", 5);
    unlink(tmp);
    sqlite3 *db = open_db(tmp, SQLITE_OPEN_READWRITE | SQLITE_OPEN_CREATE);
    Buf check = {0};
    int ok = db && exec(db, "BEGIN") == 0
             && exec(db, "CREATE TABLE meta(name TEXT PRIMARY KEY, value BLOB NOT NULL);"
                         "CREATE TABLE entries(id BLOB PRIMARY KEY, data BLOB NOT NULL);"
                         "CREATE TABLE log(seq INTEGER PRIMARY KEY, data BLOB NOT NULL);"
                         "PRAGMA user_version = 1;") == 0
             && seal(k, "check", 5, "", 0, &check) == 0
             && put_meta(db, "salt", salt, 16, 0) == 0 && put_meta(db, "scrypt_n", NULL, 0, KDF_N) == 0
             && put_meta(db, "scrypt_r", NULL, 0, KDF_R) == 0 && put_meta(db, "scrypt_p", NULL, 0, KDF_P) == 0
             && put_meta(db, "check", check.p, (int) check.n, 0) == 0 && exec(db, "COMMIT") == 0;
    buf_free(&check);
    if (sqlite3_close(db) != SQLITE_OK)
        ok = 0;
    ok = ok && rename(tmp, v->path) == 0;
    if (ok) {
        /* The rename itself must reach the disk before the vault counts as made. */
        char *dir = strdup(v->path);
        int fd = dir ? open(dirname(dir), O_RDONLY) : -1;
        if (fd >= 0) {
            fsync(fd);
            close(fd);
        }
        free(dir);
    } else {
        unlink(tmp);
    }
    free(tmp);
    sqlite3 *live = ok ? open_db(v->path, SQLITE_OPEN_READWRITE) : NULL;
    if (!live)
        return "CREATE_ERROR";
    install(v, live, k);
    return NULL;
}

JNI(jobjectArray, createDatabase)(JNIEnv *env, jclass cls, jlong h, jbyteArray pass) {
    (void) cls;
    Vault *v = VAULT(h);
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    if (!clock_ok())
        return pair(env, "CLOCK", "The clock of this device is before 2021: set its date and time first.");
    if (file_exists(v))
        return pair(env, "EXISTS", "A database already exists, unlock it instead.");
    size_t plen;
    unsigned char *p = read_bytes(env, pass, &plen), salt[16], k[64];
    const char *err = RAND_bytes(salt, 16) == 1 ? derive(v, gen, p, plen, salt, 16, KDF_N, KDF_R, KDF_P, k) : "CREATE_ERROR";
    OPENSSL_clear_free(p, plen + 1);
    if (!err && __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST) != gen)
        err = "CANCELLED";
    if (!err) {
        pthread_mutex_lock(&v->mu);
        /* Checked again under the mutex: another call may have made it meanwhile. */
        err = file_exists(v) ? "EXISTS" : create_file(v, k, salt);
        pthread_mutex_unlock(&v->mu);
    }
    OPENSSL_cleanse(k, 64);
    if (!err)
        return pair(env, "OK", "");
    if (!strcmp(err, "EXISTS"))
        return pair(env, err, "A database already exists, unlock it instead.");
    if (!strcmp(err, "NO_MEMORY"))
        return pair(env, err, "Could not derive the key of the database, the phone may lack the memory.");
    if (!strcmp(err, "CANCELLED"))
        return pair(env, err, "");
    return pair(env, "CREATE_ERROR", "Could not create the database file.");
}

/*
 * The key of the vault file db under pass: derived with its scrypt parameters and salt, and checked
 * against its check value. NULL, or READ_ERROR, WRONG, NO_MEMORY, CANCELLED.
 */
static const char *file_key(Vault *v, int gen, sqlite3 *db, const unsigned char *pass, size_t plen, unsigned char k[64]) {
    sqlite3_int64 n = 0, r = 0, p = 0;
    Buf salt = {0}, check = {0}, none = {0};
    const char *err = !db || meta_int(db, "scrypt_n", &n) || meta_int(db, "scrypt_r", &r) || meta_int(db, "scrypt_p", &p)
                      || meta_blob(db, "salt", &salt) || meta_blob(db, "check", &check)
                      ? "READ_ERROR" : derive(v, gen, pass, plen, (unsigned char *) salt.p, salt.n, n, r, p, k);
    if (!err && unseal(k, "check", 5, (unsigned char *) check.p, check.n, &none) != 0)
        err = "WRONG";
    buf_free(&salt);
    buf_free(&check);
    buf_free(&none);
    return err;
}

JNI(jobjectArray, unlock)(JNIEnv *env, jclass cls, jlong h, jbyteArray pass) {
    (void) cls;
    Vault *v = VAULT(h);
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    if (!clock_ok())
        return pair(env, "CLOCK", "The clock of this device is before 2021: set its date and time first.");
    if (!file_exists(v))
        return pair(env, "MISSING", "The database file does not exist anymore.");
    sqlite3 *db = open_db(v->path, SQLITE_OPEN_READWRITE);
    sqlite3_int64 version = -1;
    sqlite3_stmt *st;
    if (db && sqlite3_prepare_v2(db, "PRAGMA user_version", -1, &st, NULL) == SQLITE_OK) {
        if (sqlite3_step(st) == SQLITE_ROW)
            version = sqlite3_column_int64(st, 0);
        sqlite3_finalize(st);
    }
    const char *err = NULL;
    if (version > FORMAT_VERSION)
        err = "TOO_NEW";
    else if (version < 1)
        err = "READ_ERROR";
    unsigned char k[64];
    if (!err) {
        size_t plen;
        unsigned char *pw = read_bytes(env, pass, &plen);
        err = file_key(v, gen, db, pw, plen, k);
        OPENSSL_clear_free(pw, plen + 1);
    }
    if (!err && __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST) != gen)
        err = "CANCELLED";
    if (!err) {
        pthread_mutex_lock(&v->mu);
        install(v, db, k);
        pthread_mutex_unlock(&v->mu);
        OPENSSL_cleanse(k, 64);
        lan_unlocked(v);
        return pair(env, "OK", "");
    }
    OPENSSL_cleanse(k, 64);
    sqlite3_close(db);
    if (!strcmp(err, "TOO_NEW"))
        return pair(env, err, "This database was made by a newer version of the app. Update the app to open it.");
    if (!strcmp(err, "READ_ERROR"))
        return pair(env, err, "Could not read the database file.");
    if (!strcmp(err, "WRONG"))
        return pair(env, err, "Could not unlock database");
    if (!strcmp(err, "NO_MEMORY"))
        return pair(env, err, "Could not derive the key of the database, the phone may lack the memory.");
    return pair(env, err, "");
}

/* ---- entries ---- */

typedef struct {
    Strs names;
} NameList;

static void collect_name(Strs *e, void *arg) { strs_add(&((NameList *) arg)->names, e->s[0], strlen(e->s[0])); }

static int by_name(const void *a, const void *b) { return strcmp(*(char *const *) a, *(char *const *) b); }

JNI(jobjectArray, entryNames)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    NameList l = {{0}};
    pthread_mutex_lock(&v->mu);
    if (v->db)
        each_entry(v, collect_name, &l);
    pthread_mutex_unlock(&v->mu);
    if (l.names.n)
        qsort(l.names.s, (size_t) l.names.n, sizeof(char *), by_name);
    jobjectArray a = to_java_array(env, l.names.s, l.names.n);
    strs_free(&l.names);
    return a;
}

JNI(jobjectArray, entry)(JNIEnv *env, jclass cls, jlong h, jstring jname) {
    (void) cls;
    Vault *v = VAULT(h);
    char *name = from_java(env, jname);
    Strs e = {0};
    pthread_mutex_lock(&v->mu);
    int found = v->db ? get_entry(v, name, &e) : 0;
    pthread_mutex_unlock(&v->mu);
    free_str(name);
    /* username, password, domain, notes, subdomains, top level domain */
    jobjectArray a = found == 1 ? to_java_array(env, e.s + 1, 6) : NULL;
    strs_free(&e);
    return a;
}

static const char *add_entry(Vault *v, Strs *form) {
    if (!v->db)
        return "LOCKED";
    if (!clock_ok())
        return "CLOCK";
    if (!form->s[0][0])
        return "INVALID";
    Strs old = {0};
    int found = get_entry(v, form->s[0], &old);
    strs_free(&old);
    if (found)
        return found < 0 ? "READ_ERROR" : "EXISTS";
    if (exec(v->db, "BEGIN IMMEDIATE"))
        return "WRITE_ERROR";
    return commit(v, put_entry(v, form) || add_log(v, "add", form));
}

JNI(jstring, addEntry)(JNIEnv *env, jclass cls, jlong h, jobjectArray jform) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs form = {0};
    read_form(env, jform, &form);
    pthread_mutex_lock(&v->mu);
    const char *r = add_entry(v, &form);
    pthread_mutex_unlock(&v->mu);
    strs_free(&form);
    return to_java(env, r);
}

/*
 * replace (the callers' alreadyHave): the entry named in the new form exists and the user chose to
 * replace its username and password; its other fields stay. Otherwise the old form is the entry as
 * the caller last read it and must still match; a new form with an empty name deletes the entry.
 */
static int move_leak(Vault *v, const char *from, const char *to);

static const char *update_entry(Vault *v, Strs *old, Strs *form, int replace) {
    if (!v->db)
        return "LOCKED";
    if (!clock_ok())
        return "CLOCK";
    Strs cur = {0};
    const char *r = NULL;
    int found = get_entry(v, replace ? form->s[0] : old->s[0], &cur);
    if (found <= 0) {
        strs_free(&cur);
        return found < 0 ? "READ_ERROR" : "MISSING";
    }
    if (replace) {
        strs_set(&cur, 1, form->s[1]);
        strs_set(&cur, 2, form->s[2]);
        if (exec(v->db, "BEGIN IMMEDIATE"))
            r = "WRITE_ERROR";
        else
            r = commit(v, put_entry(v, &cur) || add_log(v, "update", &cur));
        strs_free(&cur);
        return r;
    }
    int same = 1, changed = 0;
    for (int i = 0; i < 7; i++) {
        same &= strcmp(cur.s[i], old->s[i]) == 0;
        changed |= strcmp(cur.s[i], form->s[i]) != 0;
    }
    int renamed = form->s[0][0] && strcmp(form->s[0], old->s[0]) != 0;
    Strs other = {0};
    int taken = renamed ? get_entry(v, form->s[0], &other) : 0;
    strs_free(&other);
    if (!same)
        r = "CONFLICT";
    else if (taken)
        r = taken < 0 ? "READ_ERROR" : "EXISTS";
    else if (!changed)
        r = "OK";
    else if (exec(v->db, "BEGIN IMMEDIATE"))
        r = "WRITE_ERROR";
    else if (!form->s[0][0])
        r = commit(v, del_entry(v, old->s[0]) || add_log(v, "delete", &cur));
    else {
        /* The uses recorded for the entry, and its leak mark (passphrase.c), follow it through a rename. */
        for (int i = 0; i < 7; i++)
            strs_set(&cur, i, form->s[i]);
        r = commit(v, (renamed && (del_entry(v, old->s[0]) || move_leak(v, old->s[0], form->s[0]))) || put_entry(v, &cur)
                      || add_log(v, "update", &cur));
    }
    strs_free(&cur);
    return r;
}

JNI(jstring, updateEntry)(JNIEnv *env, jclass cls, jlong h, jobjectArray jold, jobjectArray jform, jboolean replace) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs old = {0}, form = {0};
    read_form(env, jold, &old);
    read_form(env, jform, &form);
    pthread_mutex_lock(&v->mu);
    const char *r = update_entry(v, &old, &form, replace == JNI_TRUE);
    pthread_mutex_unlock(&v->mu);
    strs_free(&old);
    strs_free(&form);
    return to_java(env, r);
}

JNI(jobjectArray, log)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs rows = {0};
    pthread_mutex_lock(&v->mu);
    sqlite3_stmt *st;
    if (v->db && sqlite3_prepare_v2(v->db, "SELECT seq, data FROM log ORDER BY seq", -1, &st, NULL) == SQLITE_OK) {
        while (sqlite3_step(st) == SQLITE_ROW) {
            unsigned char aad[11];
            log_aad(sqlite3_column_int64(st, 0), aad);
            Buf pt = {0};
            Strs row = {0};
            /* A row that does not read back is left out rather than shifting the rows of 6. */
            if (unseal(v->key, aad, sizeof aad, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &pt) == 0
                && decode((unsigned char *) pt.p, pt.n, &row) == 0 && row.n == 6)
                for (int i = 0; i < 6; i++)
                    strs_add(&rows, row.s[i], strlen(row.s[i]));
            strs_free(&row);
            buf_free(&pt);
        }
        sqlite3_finalize(st);
    }
    pthread_mutex_unlock(&v->mu);
    jobjectArray a = to_java_array(env, rows.s, rows.n);
    strs_free(&rows);
    return a;
}

/* ---- uses ---- */

/* Records (remember) or drops a use of the entry; a use is one site, app and certificate list. */
static const char *change_use(Vault *v, const char *name, const char *site, const char *app, const char *certs, int remember) {
    if (!v->db)
        return "LOCKED";
    if (!clock_ok())
        return "CLOCK";
    Strs e = {0};
    int found = get_entry(v, name, &e);
    if (found <= 0) {
        strs_free(&e);
        return found < 0 ? "READ_ERROR" : "MISSING";
    }
    char now[32];
    now_iso(now);
    int known = 0;
    for (int i = 7; i < e.n;) {
        if (!strcmp(e.s[i], site) && !strcmp(e.s[i + 1], app) && !strcmp(e.s[i + 2], certs)) {
            known = 1;
            if (!remember) {
                strs_del(&e, i, 5);
                continue;
            }
            strs_set(&e, i + 3, now);
        }
        i += 5;
    }
    if (remember && !known) {
        const char *u[5] = {site, app, certs, now, ""};
        for (int i = 0; i < 5; i++)
            strs_add(&e, u[i], strlen(u[i]));
    }
    const char *r = "OK";
    if (remember || known)
        r = exec(v->db, "BEGIN IMMEDIATE") ? "WRITE_ERROR" : commit(v, put_entry(v, &e));
    strs_free(&e);
    return r;
}

static jstring use_call(JNIEnv *env, jlong h, jstring jname, jstring jsite, jstring japp, jstring jcerts, int remember) {
    Vault *v = VAULT(h);
    char *name = from_java(env, jname), *site = from_java(env, jsite), *app = from_java(env, japp),
         *certs = from_java(env, jcerts);
    pthread_mutex_lock(&v->mu);
    const char *r = change_use(v, name, site, app, certs, remember);
    pthread_mutex_unlock(&v->mu);
    free_str(name);
    free_str(site);
    free_str(app);
    free_str(certs);
    return to_java(env, r);
}

JNI(jstring, rememberUse)(JNIEnv *env, jclass cls, jlong h, jstring name, jstring site, jstring app, jstring certs) {
    (void) cls;
    return use_call(env, h, name, site, app, certs, 1);
}

JNI(jstring, forgetUse)(JNIEnv *env, jclass cls, jlong h, jstring name, jstring site, jstring app, jstring certs) {
    (void) cls;
    return use_call(env, h, name, site, app, certs, 0);
}

typedef struct {
    Buf json;
    int first;
} UseList;

static void use_json(Strs *e, void *arg) {
    UseList *l = arg;
    if (e->n == 7)
        return;
    buf_s(&l->json, l->first ? "" : ",");
    l->first = 0;
    buf_json(&l->json, e->s[0]);
    buf_s(&l->json, ":[");
    for (int i = 7; i < e->n; i += 5) {
        buf_s(&l->json, i > 7 ? ",{\"site\":" : "{\"site\":");
        buf_json(&l->json, e->s[i]);
        buf_s(&l->json, ",\"app\":");
        buf_json(&l->json, e->s[i + 1]);
        buf_s(&l->json, ",\"certificates\":[");
        /* The certificates come as one comma-joined string, as the callers pass them. */
        const char *c = e->s[i + 2];
        int n = 0;
        while (*c) {
            size_t len = strcspn(c, ",");
            if (len) {
                char *one = strndup(c, len);
                buf_s(&l->json, n++ ? "," : "");
                buf_json(&l->json, one);
                free(one);
            }
            c += len + (c[len] == ',');
        }
        buf_s(&l->json, "],\"at\":");
        buf_json(&l->json, e->s[i + 3]);
        buf_s(&l->json, ",\"by\":");
        buf_json(&l->json, e->s[i + 4]);
        buf_s(&l->json, "}");
    }
    buf_s(&l->json, "]");
}

JNI(jstring, uses)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    UseList l = {{0}, 1};
    buf_s(&l.json, "{");
    pthread_mutex_lock(&v->mu);
    if (v->db)
        each_entry(v, use_json, &l);
    pthread_mutex_unlock(&v->mu);
    buf_s(&l.json, "}");
    jstring s = to_java(env, l.json.p);
    buf_free(&l.json);
    return s;
}

/* ---- TOTP ---- */

/* The secret of the first otpauth:// URI in the notes, base32-decoded; 0 bytes when there is none. */
static size_t totp_secret(const char *notes, unsigned char *out, size_t cap) {
    const char *u = strcasestr(notes, "otpauth://");
    if (!u)
        return 0;
    size_t end = strcspn(u, " \t\r\n");
    const char *q = memchr(u, '?', end);
    for (const char *p = q; p && p < u + end; p = memchr(p + 1, '&', (size_t) (u + end - p - 1))) {
        if (strncasecmp(p + 1, "secret=", 7) != 0)
            continue;
        size_t n = 0;
        uint32_t acc = 0;
        int bits = 0;
        for (const char *c = p + 8; c < u + end && *c != '&'; c++) {
            const char *abc = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567", *at;
            char up = (char) (*c >= 'a' && *c <= 'z' ? *c - 32 : *c);
            if (up == '=' || up == '-')
                continue;
            if (!up || !(at = strchr(abc, up)))
                return 0;
            acc = acc << 5 | (uint32_t) (at - abc);
            bits += 5;
            if (bits >= 8) {
                if (n == cap)
                    return 0;
                out[n++] = (unsigned char) (acc >> (bits - 8));
                bits -= 8;
            }
        }
        return n;
    }
    return 0;
}

/* RFC 6238 with HMAC-SHA1, 30-second steps and 6 digits: "<code> <seconds left>". */
JNI(jstring, totp)(JNIEnv *env, jclass cls, jlong h, jstring jname) {
    (void) cls;
    Vault *v = VAULT(h);
    char *name = from_java(env, jname);
    Strs e = {0};
    pthread_mutex_lock(&v->mu);
    int found = v->db ? get_entry(v, name, &e) : 0;
    pthread_mutex_unlock(&v->mu);
    free_str(name);
    unsigned char key[128];
    size_t klen = found == 1 ? totp_secret(e.s[4], key, sizeof key) : 0;
    strs_free(&e);
    if (!klen)
        return NULL;
    time_t now = time(NULL);
    uint64_t step = (uint64_t) now / 30;
    unsigned char msg[8], mac[20];
    for (int i = 0; i < 8; i++)
        msg[i] = (unsigned char) (step >> (56 - 8 * i));
    unsigned int mlen = 20;
    HMAC(EVP_sha1(), key, (int) klen, msg, 8, mac, &mlen);
    OPENSSL_cleanse(key, sizeof key);
    int off = mac[19] & 0x0F;
    uint32_t bin = (uint32_t) (mac[off] & 0x7F) << 24 | (uint32_t) mac[off + 1] << 16 | (uint32_t) mac[off + 2] << 8 | mac[off + 3];
    char out[24];
    snprintf(out, sizeof out, "%06u %d", bin % 1000000, (int) (30 - (uint64_t) now % 30));
    return to_java(env, out);
}

/* ---- generator ---- */

static uint32_t uniform(uint32_t below) {
    uint32_t x, limit = UINT32_MAX - UINT32_MAX % below;
    do {
        if (RAND_bytes((unsigned char *) &x, sizeof x) != 1)
            abort();
    } while (x >= limit);
    return x % below;
}

/* Lengths 1..31 as the generator's options allow; at least one of each chosen class when it fits. */
JNI(jstring, generatePassword)(JNIEnv *env, jclass cls, jint length, jboolean lower, jboolean upper, jboolean digits, jboolean symbols) {
    (void) cls;
    const char *sets[4] = {"abcdefghijklmnopqrstuvwxyz", "ABCDEFGHIJKLMNOPQRSTUVWXYZ", "0123456789", "!#$%&()*+,-./:;<=>?@[]^_{|}~"};
    jboolean on[4] = {lower, upper, digits, symbols};
    char all[128] = "", out[32];
    int chosen[4], k = 0;
    for (int i = 0; i < 4; i++)
        if (on[i]) {
            chosen[k++] = i;
            strcat(all, sets[i]);
        }
    if (length < 1 || length > 31 || k == 0)
        return NULL;
    for (int i = 0; i < length; i++) {
        const char *set = i < k ? sets[chosen[i]] : all;
        out[i] = set[uniform((uint32_t) strlen(set))];
    }
    for (int i = length - 1; i > 0; i--) { /* the class-seeded first places are shuffled away */
        int j = (int) uniform((uint32_t) i + 1);
        char t = out[i];
        out[i] = out[j];
        out[j] = t;
    }
    out[length] = 0;
    jstring s = to_java(env, out);
    OPENSSL_cleanse(out, sizeof out);
    return s;
}

/* ---- the other parts: one translation unit, so that they share this part's static helpers ---- */

#include "passphrase.c"
#include "import.c"
#include "lan.c"
#include "passkey.c"
#include "online.c"
#include "review.c"
