/*
 * libzaltalix, part 2: the passphrase change process, the leak (compromise) tracker and packages of
 * com.zaltalix.android.core.Native (native-contract.md §4, §5, §6, §8.3, §8.5). Included from zaltalix.c.
 *
 * Process: passphraseStart copies its request and runs it on a thread of its own; passphraseStatus
 * reads its state at any time; passphraseCommand "close" forgets a finished one. Its steps run in
 * this order: remove_device (a lost local network member), sign_out (a lost online device),
 * replace_key, upload (logged in), merge (a local network member). This part runs replace_key; the
 * online and local network parts add their steps in plan_steps and their runners in run_step, so
 * without them those steps are absent. A step is pending, running, done, failed, not_found or
 * skipped; the process phase is running, done, failed or needs_password.
 *
 * replace_key: the current passphrase is checked against the vault, a new salt and key are derived,
 * and the vault is copied into "<path>.new", each value opened under the old key and sealed under
 * the new one, which is then renamed onto <path>: the vault is under the old passphrase or the new
 * one, never between. A table or meta value this file does not know stops the step, rather than
 * being copied unreadable. "Treat the database as compromised" marks every entry leaked in the
 * same copy.
 *
 * While a process runs, the meta value "process" (sealed, AAD "process") holds its request:
 * kind, email, lost device name, lost device id, code, other device ids, compromised. The new file
 * leaves it out, so a vault that still holds it with no process running was interrupted before
 * its passphrase was replaced (the app ended, or the vault was locked), and passphraseStatus
 * reports it under "resume".
 *
 * Leaks: leaks(id BLOB PRIMARY KEY, data BLOB), made when missing. The row of the one-byte id 0 is
 * the compromise (reason, since, dismissed "true" or ""); every other row, under its entry's id, a
 * leaked entry (name, since, reason, rolled over "true" or "", its password when it leaked).
 * AAD "leak" + id. The counts are over entries that still exist.
 */

#include <dirent.h>

#define STEPS_MAX 5

static const unsigned char COMPROMISE_ID[1] = {0};
static const char LOCKED[] = "The database was locked before its passphrase was replaced.";

typedef struct {
    const char *kind;
    const char *state;
    char message[256];
} Step;

/* One process at a time, as there is one handle per app process; mu guards every field. */
static struct {
    pthread_mutex_t mu;
    Vault *v;    /* the handle whose process this is; NULL when there is none */
    int running; /* started and not closed */
    int busy;    /* its thread has not ended */
    const char *phase;
    char error[256];
    int wrong_current, compromised;
    char kind[32];
    Step steps[STEPS_MAX];
    int nsteps;
    unsigned char *cur, *fresh;
    size_t curlen, freshlen;
    /* sign_out: the account password, the online sync's refusal, and the answer (retry, later) it waits for */
    unsigned char *account;
    size_t accountlen;
    int wrong_password, throttled;
    const char *answer;
    pthread_cond_t answered;
    char lost_id[128];
    /* remove_device: the lost member, its name, and the other members marked */
    char lan_id[32], lost_name[128], others[1024];
} proc = {.mu = PTHREAD_MUTEX_INITIALIZER, .answered = PTHREAD_COND_INITIALIZER};

static void set_step(int i, const char *state, const char *message) {
    pthread_mutex_lock(&proc.mu);
    proc.steps[i].state = state;
    snprintf(proc.steps[i].message, sizeof proc.steps[i].message, "%s", message);
    pthread_mutex_unlock(&proc.mu);
}

static void leak_aad(const unsigned char *id, size_t idlen, unsigned char aad[36]) {
    memcpy(aad, "leak", 4);
    memcpy(aad + 4, id, idlen);
}

static void hmac_id(const unsigned char idkey[32], const char *name, unsigned char id[32]) {
    unsigned int len = 32;
    HMAC(EVP_sha256(), idkey, 32, (const unsigned char *) name, strlen(name), id, &len);
}

/* Seals rec under key into db's leaks row id. */
static int put_leak(sqlite3 *db, const unsigned char key[32], const unsigned char *id, size_t idlen, const Strs *rec) {
    unsigned char aad[36];
    leak_aad(id, idlen, aad);
    return put_sealed(db, key, "INSERT OR REPLACE INTO leaks(id, data) VALUES (?1, ?2)", aad, 4 + idlen, id, idlen, rec);
}

/* Reads the leaks row id of the open vault: 1 found (into out), 0 absent or no table, -1 unreadable. Mutex held. */
static int get_leak(Vault *v, const unsigned char *id, size_t idlen, Strs *out) {
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(v->db, "SELECT data FROM leaks WHERE id = ?1", -1, &st, NULL) != SQLITE_OK)
        return 0;
    sqlite3_bind_blob(st, 1, id, (int) idlen, SQLITE_STATIC);
    int res = 0;
    if (sqlite3_step(st) == SQLITE_ROW) {
        unsigned char aad[36];
        leak_aad(id, idlen, aad);
        Buf pt = {0};
        res = unseal(v->key, aad, 4 + idlen, sqlite3_column_blob(st, 0), (size_t) sqlite3_column_bytes(st, 0), &pt) == 0
              && decode((unsigned char *) pt.p, pt.n, out) == 0 && (out->n == 5 || (idlen == 1 && out->n == 3)) ? 1 : -1;
        buf_free(&pt);
    }
    sqlite3_finalize(st);
    return res;
}

static void strs_of(Strs *l, int n, const char *const *s) {
    for (int i = 0; i < n; i++)
        strs_add(l, s[i], strlen(s[i]));
}

/* ---- replace_key ---- */

static int known(const char *name, const char *const *names) {
    for (; *names; names++)
        if (!strcmp(name, *names))
            return 1;
    return 0;
}

/*
 * Copies the rows of table 0 entries, 1 log or 2 leaks from the vault into db, each opened under
 * ok and sealed under nk. Entries also go to names as (name, password) pairs.
 */
static int reseal(sqlite3 *from, sqlite3 *db, int table, const unsigned char ok[64], const unsigned char nk[64], Strs *names) {
    static const char *const sel[3] = {"SELECT id, data FROM entries", "SELECT seq, data FROM log", "SELECT id, data FROM leaks"};
    static const char *const ins[3] = {"INSERT INTO entries(id, data) VALUES (?1, ?2)", "INSERT INTO log(seq, data) VALUES (?1, ?2)",
                                       "INSERT INTO leaks(id, data) VALUES (?1, ?2)"};
    sqlite3_stmt *st, *put = NULL;
    if (sqlite3_prepare_v2(from, sel[table], -1, &st, NULL) != SQLITE_OK)
        return -1;
    int rc, res = sqlite3_prepare_v2(db, ins[table], -1, &put, NULL) == SQLITE_OK ? 0 : -1;
    while (!res && (rc = sqlite3_step(st)) == SQLITE_ROW) {
        const unsigned char *id = sqlite3_column_blob(st, 0);
        size_t idlen = (size_t) sqlite3_column_bytes(st, 0), aadlen;
        sqlite3_int64 seq = sqlite3_column_int64(st, 0);
        unsigned char aad[40], newid[32];
        if (table == 1) {
            log_aad(seq, aad);
            aadlen = 11;
        } else if (idlen == 32 || (table == 2 && idlen == 1)) {
            if (table == 0)
                entry_aad(id, aad);
            else
                leak_aad(id, idlen, aad);
            aadlen = table == 0 ? 37 : 4 + idlen;
        } else {
            res = -1;
            break;
        }
        Buf pt = {0}, ct = {0};
        Strs rec = {0};
        res = unseal(ok, aad, aadlen, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &pt)
              || decode((unsigned char *) pt.p, pt.n, &rec) || rec.n < 1 ? -1 : 0;
        /* An entry's id, and a leaked entry's, come from the name under the new id key. */
        if (!res && table != 1 && idlen == 32) {
            hmac_id(nk + 32, rec.s[0], newid);
            if (table == 0) {
                entry_aad(newid, aad);
                if (names && rec.n >= 3) {
                    strs_add(names, rec.s[0], strlen(rec.s[0]));
                    strs_add(names, rec.s[2], strlen(rec.s[2]));
                }
            } else {
                leak_aad(newid, 32, aad);
            }
            id = newid;
        }
        if (!res && seal(nk, aad, aadlen, pt.p ? pt.p : "", pt.n, &ct) == 0) {
            if (table == 1)
                sqlite3_bind_int64(put, 1, seq);
            else
                sqlite3_bind_blob(put, 1, id, (int) idlen, SQLITE_TRANSIENT);
            sqlite3_bind_blob(put, 2, ct.p, (int) ct.n, SQLITE_STATIC);
            res = sqlite3_step(put) == SQLITE_DONE ? 0 : -1;
            sqlite3_reset(put);
        } else {
            res = -1;
        }
        strs_free(&rec);
        buf_free(&pt);
        buf_free(&ct);
    }
    sqlite3_finalize(put);
    sqlite3_finalize(st);
    return res;
}

/*
 * The compromise (reason, since, dismissed, the passkeys there were, how many of them were deleted at
 * their websites since) and every entry in names (name, password pairs) as leaked now, under nk.
 */
static int mark_all(sqlite3 *db, const unsigned char nk[64], const Strs *names, int passkeys) {
    char now[32], count[16];
    now_iso(now);
    snprintf(count, sizeof count, "%d", passkeys);
    Strs c = {0};
    const char *summary[5] = {"Treated as compromised", now, "", count, "0"};
    strs_of(&c, 5, summary);
    int res = put_leak(db, nk, COMPROMISE_ID, 1, &c);
    strs_free(&c);
    for (int i = 0; !res && i + 1 < names->n; i += 2) {
        unsigned char id[32];
        hmac_id(nk + 32, names->s[i], id);
        Strs e = {0};
        const char *f[5] = {names->s[i], now, "the database was treated as compromised when its passphrase was changed", "",
                            names->s[i + 1]};
        strs_of(&e, 5, f);
        res = put_leak(db, nk, id, 32, &e);
        strs_free(&e);
    }
    return res;
}

static int has_table(sqlite3 *db, const char *name);

/* How many passkeys (passkey.c's table) db holds. */
static int count_passkeys(sqlite3 *db) {
    sqlite3_stmt *st;
    int n = 0;
    if (has_table(db, "passkeys") && sqlite3_prepare_v2(db, "SELECT count(*) FROM passkeys", -1, &st, NULL) == SQLITE_OK) {
        n = sqlite3_step(st) == SQLITE_ROW ? sqlite3_column_int(st, 0) : 0;
        sqlite3_finalize(st);
    }
    return n;
}

static int review_reseal(sqlite3 *from, sqlite3 *db, const unsigned char ok[64], const unsigned char nk[64]);

static int has_table(sqlite3 *db, const char *name) {
    sqlite3_stmt *st;
    int res = 0;
    if (sqlite3_prepare_v2(db, "SELECT 1 FROM sqlite_master WHERE type = 'table' AND name = ?1", -1, &st, NULL) == SQLITE_OK) {
        sqlite3_bind_text(st, 1, name, -1, SQLITE_STATIC);
        res = sqlite3_step(st) == SQLITE_ROW;
        sqlite3_finalize(st);
    }
    return res;
}

/*
 * The other parts' data in the new file: online.c's vault_id as it is, its change stamps under the
 * entries' new ids (a deleted entry's stamp has no name left to give it one and stays behind), and
 * passkey.c's passkeys and lan.c's local network state sealed again under nk.
 */
static int carry_parts(sqlite3 *from, sqlite3 *db, const unsigned char ok[64], const unsigned char nk[64], const Strs *names) {
    Buf id = {0};
    int res = meta_blob(from, "vault_id", &id) == 0 ? put_meta(db, "vault_id", id.p, (int) id.n, 0) : 0;
    buf_free(&id);
    sqlite3_stmt *get = NULL, *put = NULL;
    if (!res && has_table(from, "stamps")) {
        res = sqlite3_prepare_v2(from, "SELECT time, deleted FROM stamps WHERE id = ?1", -1, &get, NULL) != SQLITE_OK
              || sqlite3_prepare_v2(db, "INSERT INTO stamps(id, time, deleted) VALUES (?1, ?2, ?3)", -1, &put, NULL) != SQLITE_OK;
        for (int i = 0; !res && i + 1 < names->n; i += 2) {
            unsigned char old[32], fresh[32];
            hmac_id(ok + 32, names->s[i], old);
            hmac_id(nk + 32, names->s[i], fresh);
            sqlite3_bind_blob(get, 1, old, 32, SQLITE_STATIC);
            if (sqlite3_step(get) == SQLITE_ROW) {
                sqlite3_bind_blob(put, 1, fresh, 32, SQLITE_STATIC);
                sqlite3_bind_int64(put, 2, sqlite3_column_int64(get, 0));
                sqlite3_bind_int(put, 3, sqlite3_column_int(get, 1));
                res = sqlite3_step(put) == SQLITE_DONE ? 0 : -1;
                sqlite3_reset(put);
            }
            sqlite3_reset(get);
        }
        sqlite3_finalize(get);
        sqlite3_finalize(put);
        get = put = NULL;
    }
    static const char *const sealed[2][4] = {
        {"passkeys", "SELECT id, data FROM passkeys", "INSERT INTO passkeys(id, data) VALUES (?1, ?2)", "passkey"},
        {"lan", "SELECT id, data FROM lan", "INSERT INTO lan(id, data) VALUES (?1, ?2)", "lan"}};
    for (int t = 0; t < 2; t++) {
        if (res || !has_table(from, sealed[t][0]))
            continue;
        res = sqlite3_prepare_v2(from, sealed[t][1], -1, &get, NULL) != SQLITE_OK
              || sqlite3_prepare_v2(db, sealed[t][2], -1, &put, NULL) != SQLITE_OK;
        while (!res && sqlite3_step(get) == SQLITE_ROW) {
            Buf aad = {0}, pt = {0}, ct = {0};
            size_t n = (size_t) sqlite3_column_bytes(get, 0);
            buf_s(&aad, sealed[t][3]);
            buf_add(&aad, sqlite3_column_blob(get, 0), n);
            res = unseal(ok, aad.p, aad.n, sqlite3_column_blob(get, 1), (size_t) sqlite3_column_bytes(get, 1), &pt)
                  || seal(nk, aad.p, aad.n, pt.p ? pt.p : "", pt.n, &ct) ? -1 : 0;
            if (!res) {
                sqlite3_bind_blob(put, 1, sqlite3_column_blob(get, 0), (int) n, SQLITE_TRANSIENT);
                sqlite3_bind_blob(put, 2, ct.p, (int) ct.n, SQLITE_STATIC);
                res = sqlite3_step(put) == SQLITE_DONE ? 0 : -1;
                sqlite3_reset(put);
            }
            buf_free(&aad);
            buf_free(&pt);
            buf_free(&ct);
        }
        sqlite3_finalize(get);
        sqlite3_finalize(put);
        get = put = NULL;
    }
    return res;
}

/* Writes the vault under nk (salt) into "<path>.new" and renames it onto the vault. Mutex held. */
static const char *rewrite(Vault *v, const unsigned char ok[64], const unsigned char nk[64], const unsigned char salt[16], int compromised) {
    static const char *const tables[] = {"meta", "entries", "log", "leaks", "held", "rejected", "stamps", "passkeys", "lan", NULL};
    static const char *const metas[] = {"salt", "scrypt_n", "scrypt_r", "scrypt_p", "check", "process", "vault_id", NULL};
    if (!v->db)
        return LOCKED;
    const char *err = "Could not save the database, its passphrase was not replaced.";
    size_t plen = strlen(v->path);
    char *tmp = malloc(plen + 5);
    if (!tmp)
        return err;
    memcpy(tmp, v->path, plen);
    memcpy(tmp + plen, ".new", 5);
    unlink(tmp);
    sqlite3 *db = open_db(tmp, SQLITE_OPEN_READWRITE | SQLITE_OPEN_CREATE);
    int res = !db || exec(db, "BEGIN") ? -1 : 0;
    /* The same tables, with nothing in them this part cannot open and seal again. */
    sqlite3_stmt *st;
    if (!res && sqlite3_prepare_v2(v->db, "SELECT name, sql FROM sqlite_master WHERE type = 'table'", -1, &st, NULL) == SQLITE_OK) {
        while (!res && sqlite3_step(st) == SQLITE_ROW) {
            const char *name = (const char *) sqlite3_column_text(st, 0), *sql = (const char *) sqlite3_column_text(st, 1);
            if (!name || !sql || !known(name, tables)) {
                err = "This database holds data that this version cannot encrypt again, its passphrase was not replaced.";
                res = -1;
            } else {
                res = exec(db, sql);
            }
        }
        sqlite3_finalize(st);
    } else {
        res = -1;
    }
    if (!res && sqlite3_prepare_v2(v->db, "SELECT name FROM meta", -1, &st, NULL) == SQLITE_OK) {
        while (!res && sqlite3_step(st) == SQLITE_ROW)
            if (!known((const char *) sqlite3_column_text(st, 0), metas)) {
                err = "This database holds data that this version cannot encrypt again, its passphrase was not replaced.";
                res = -1;
            }
        sqlite3_finalize(st);
    } else {
        res = -1;
    }
    Buf check = {0};
    Strs names = {0};
    int had_leaks = 0;
    if (!res && sqlite3_prepare_v2(v->db, "SELECT 1 FROM sqlite_master WHERE name = 'leaks'", -1, &st, NULL) == SQLITE_OK) {
        had_leaks = sqlite3_step(st) == SQLITE_ROW;
        sqlite3_finalize(st);
    }
    res = res || exec(db, "CREATE TABLE IF NOT EXISTS leaks(id BLOB PRIMARY KEY, data BLOB NOT NULL)")
          || seal(nk, "check", 5, "", 0, &check) || put_meta(db, "salt", salt, 16, 0) || put_meta(db, "scrypt_n", NULL, 0, KDF_N)
          || put_meta(db, "scrypt_r", NULL, 0, KDF_R) || put_meta(db, "scrypt_p", NULL, 0, KDF_P)
          || put_meta(db, "check", check.p, (int) check.n, 0) || reseal(v->db, db, 0, ok, nk, &names) || reseal(v->db, db, 1, ok, nk, NULL)
          || (compromised ? mark_all(db, nk, &names, count_passkeys(v->db)) : had_leaks && reseal(v->db, db, 2, ok, nk, NULL))
          || review_reseal(v->db, db, ok, nk) || carry_parts(v->db, db, ok, nk, &names);
    if (!res) {
        char pragma[40];
        snprintf(pragma, sizeof pragma, "PRAGMA user_version = %d", FORMAT_VERSION);
        res = exec(db, pragma) || exec(db, "COMMIT");
    }
    buf_free(&check);
    strs_free(&names);
    if (sqlite3_close(db) != SQLITE_OK)
        res = -1;
    res = res || rename(tmp, v->path);
    if (!res) {
        char *dir = strdup(v->path);
        int fd = dir ? open(dirname(dir), O_RDONLY) : -1;
        if (fd >= 0) {
            fsync(fd);
            close(fd);
        }
        free(dir);
        /* The vault is now under the new passphrase: the handle follows it. */
        sqlite3 *live = open_db(v->path, SQLITE_OPEN_READWRITE);
        if (live)
            install(v, live, nk);
        else
            forget_keys(v);
        err = NULL;
    } else {
        unlink(tmp);
    }
    free(tmp);
    return err;
}

/*
 * Checks the current passphrase, derives the new key and rewrites the vault. *wrong is 1 when the
 * current passphrase is not the vault's, 2 when the vault was locked before it was rewritten.
 */
static const char *replace_key(Vault *v, int compromised, int *wrong) {
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    sqlite3_int64 n = 0, r = 0, p = 0;
    Buf salt = {0}, check = {0};
    pthread_mutex_lock(&v->mu);
    int locked = !v->db;
    int bad = locked || meta_int(v->db, "scrypt_n", &n) || meta_int(v->db, "scrypt_r", &r) || meta_int(v->db, "scrypt_p", &p)
              || meta_blob(v->db, "salt", &salt) || meta_blob(v->db, "check", &check);
    pthread_mutex_unlock(&v->mu);
    unsigned char ok[64], nk[64], newsalt[16];
    const char *err = locked ? LOCKED : bad ? "Could not read the database file." : NULL;
    const char *kdf = err ? NULL : derive(v, gen, proc.cur, proc.curlen, (unsigned char *) salt.p, salt.n, n, r, p, ok);
    if (!err && !kdf) {
        Buf none = {0};
        *wrong = unseal(ok, "check", 5, (unsigned char *) check.p, check.n, &none) != 0;
        buf_free(&none);
        if (!*wrong)
            kdf = RAND_bytes(newsalt, 16) != 1 ? "NO_MEMORY" : derive(v, gen, proc.fresh, proc.freshlen, newsalt, 16, KDF_N, KDF_R, KDF_P, nk);
        if (!*wrong && !kdf && __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST) != gen)
            kdf = "CANCELLED";
        if (!*wrong && !kdf) {
            pthread_mutex_lock(&v->mu);
            err = rewrite(v, ok, nk, newsalt, compromised);
            pthread_mutex_unlock(&v->mu);
        }
    }
    if (err == LOCKED)
        *wrong = 2;
    if (kdf)
        err = !strcmp(kdf, "CANCELLED") ? "Stopped before the passphrase was replaced."
              : !strcmp(kdf, "READ_ERROR") ? "Could not read the database file."
                                           : "Could not derive the key of the database, the phone may lack the memory.";
    OPENSSL_cleanse(ok, 64);
    OPENSSL_cleanse(nk, 64);
    buf_free(&salt);
    buf_free(&check);
    return err;
}

/* ---- the process ---- */

/* Writes (rec) or removes (NULL) the request of a running process in the open vault. Mutex held. */
static int put_journal(Vault *v, const Strs *rec) {
    sqlite3_stmt *st;
    if (!rec)
        return exec(v->db, "DELETE FROM meta WHERE name = 'process'");
    Buf pt = {0}, ct = {0};
    encode(rec, &pt);
    int ok = seal(v->key, "process", 7, pt.p ? pt.p : "", pt.n, &ct) == 0
             && sqlite3_prepare_v2(v->db, "INSERT OR REPLACE INTO meta(name, value) VALUES ('process', ?1)", -1, &st, NULL) == SQLITE_OK;
    if (ok) {
        sqlite3_bind_blob(st, 1, ct.p, (int) ct.n, SQLITE_STATIC);
        ok = sqlite3_step(st) == SQLITE_DONE;
        sqlite3_finalize(st);
    }
    buf_free(&pt);
    buf_free(&ct);
    return ok ? 0 : -1;
}

static int online_logged_in(const Vault *v);
static const char *online_upload(Vault *v);
static const char *sign_out(Vault *v, const char *id, const char *pass);
static void sign_out_later(Vault *v, const char *id, const char *name);
static void lan_remove(Vault *v, const char *lost, const char *others);
static void lan_members_json(Vault *v, const char *lost, Buf *b, char added_at[32], char added_by[128]);
JNI(jstring, onlineDevices)(JNIEnv *env, jclass cls, jlong h);

/* The steps of a request (kind, email, lost name, lost id, online id, other ids); see the top of this file. */
static void plan_steps(Vault *v, const Strs *req) {
    proc.nsteps = 0;
    snprintf(proc.lost_id, sizeof proc.lost_id, "%s", req->s[4]);
    snprintf(proc.lan_id, sizeof proc.lan_id, "%s", req->s[3]);
    snprintf(proc.lost_name, sizeof proc.lost_name, "%s", req->s[2]);
    snprintf(proc.others, sizeof proc.others, "%s", req->s[5]);
    if (req->s[3][0])
        proc.steps[proc.nsteps++] = (Step) {"remove_device", "pending", ""};
    if (req->s[4][0])
        proc.steps[proc.nsteps++] = (Step) {"sign_out", "pending", ""};
    proc.steps[proc.nsteps++] = (Step) {"replace_key", "pending", ""};
    if (online_logged_in(v))
        proc.steps[proc.nsteps++] = (Step) {"upload", "pending", ""};
}

static const char LATER[] = "Waiting for the account password.";

/*
 * Signs the lost device out of the online sync with the account password. A refused or missing
 * password sets phase needs_password until passphraseCommand answers: "retry" with another
 * password, or "later", which leaves the step waiting and goes on with the others.
 */
static const char *sign_out_step(Vault *v) {
    for (;;) {
        pthread_mutex_lock(&proc.mu);
        char *pass = strndup(proc.account ? (char *) proc.account : "", proc.accountlen);
        pthread_mutex_unlock(&proc.mu);
        const char *word = !pass ? "UNREACHABLE" : pass[0] ? sign_out(v, proc.lost_id, pass) : "WRONG_PASSWORD";
        int tried = pass && pass[0];
        OPENSSL_clear_free(pass, pass ? strlen(pass) + 1 : 0);
        if (!strcmp(word, "OK") || !strcmp(word, "NOT_A_DEVICE"))
            return NULL;
        if (strcmp(word, "WRONG_PASSWORD") && strcmp(word, "TOO_MANY_ATTEMPTS"))
            return !strcmp(word, "UNREACHABLE") ? "Could not reach the online sync, try again later." : "This device is not logged in to online sync anymore.";
        pthread_mutex_lock(&proc.mu);
        proc.phase = "needs_password";
        proc.wrong_password = tried;
        proc.throttled = !strcmp(word, "TOO_MANY_ATTEMPTS");
        proc.answer = NULL;
        while (!proc.answer)
            pthread_cond_wait(&proc.answered, &proc.mu);
        int later = !strcmp(proc.answer, "later");
        proc.phase = "running";
        proc.wrong_password = proc.throttled = 0;
        pthread_mutex_unlock(&proc.mu);
        if (later) {
            sign_out_later(v, proc.lost_id, proc.lost_name);
            return LATER;
        }
    }
}

static const char *run_step(Vault *v, const char *kind, int *wrong) {
    if (!strcmp(kind, "replace_key"))
        return replace_key(v, proc.compromised, wrong);
    if (!strcmp(kind, "upload"))
        return online_upload(v);
    if (!strcmp(kind, "sign_out"))
        return sign_out_step(v);
    if (!strcmp(kind, "remove_device")) {
        lan_remove(v, proc.lan_id, proc.others);
        return NULL;
    }
    return "This step is not available in this version.";
}

static void *process_main(void *arg) {
    Vault *v = arg;
    int failed = 0;
    for (int i = 0; i < proc.nsteps && !failed; i++) {
        set_step(i, "running", "");
        int wrong = 0;
        const char *err = run_step(v, proc.steps[i].kind, &wrong);
        pthread_mutex_lock(&proc.mu);
        if (wrong) {
            /* Nothing was done: the form comes back, with the field's message or (locked) the request to finish. */
            proc.wrong_current = wrong == 1;
            proc.running = 0;
            proc.steps[i].state = "pending";
            snprintf(proc.error, sizeof proc.error, "%s", wrong == 1 ? "This is not the current passphrase." : err);
        } else if (err == LATER) {
            proc.steps[i].state = "pending";
            snprintf(proc.steps[i].message, sizeof proc.steps[i].message, "%s", err);
            err = NULL;
        } else if (err) {
            proc.steps[i].state = "failed";
            snprintf(proc.error, sizeof proc.error, "%s", err);
        } else {
            proc.steps[i].state = "done";
        }
        failed = wrong || err;
        proc.phase = failed ? "failed" : proc.phase;
        pthread_mutex_unlock(&proc.mu);
        if (wrong == 1) {
            pthread_mutex_lock(&v->mu);
            if (v->db)
                put_journal(v, NULL);
            pthread_mutex_unlock(&v->mu);
        }
    }
    pthread_mutex_lock(&proc.mu);
    if (!failed)
        proc.phase = "done";
    OPENSSL_clear_free(proc.cur, proc.curlen + 1);
    OPENSSL_clear_free(proc.fresh, proc.freshlen + 1);
    OPENSSL_clear_free(proc.account, proc.accountlen + 1);
    proc.cur = proc.fresh = proc.account = NULL;
    proc.busy = 0;
    pthread_mutex_unlock(&proc.mu);
    return NULL;
}

/*
 * Arguments as PassphraseStartTask passes them: kind ("change_passphrase" | "lost_device"), the
 * current and the new passphrase, compromised, email, lost device name, lost device id, code,
 * the other device ids ("\n"-joined), the account password, session id, resume. False when a
 * process runs already, or the vault is locked.
 */
JNI(jboolean, passphraseStart)(JNIEnv *env, jclass cls, jlong h, jstring jkind, jbyteArray cur, jbyteArray fresh, jboolean compromised,
                               jstring email, jstring name, jstring peer, jstring code, jstring others, jbyteArray account,
                               jstring session, jboolean resume) {
    (void) cls; (void) session; (void) resume;
    Vault *v = VAULT(h);
    jstring in[6] = {jkind, email, name, peer, code, others};
    Strs req = {0};
    for (int i = 0; i < 6; i++) {
        char *s = from_java(env, in[i]);
        strs_add(&req, s, strlen(s));
        free_str(s);
    }
    strs_add(&req, compromised ? "true" : "", compromised ? 4 : 0);
    pthread_mutex_lock(&proc.mu);
    int started = !proc.busy && !(proc.v == v && proc.running);
    if (started) {
        pthread_mutex_lock(&v->mu);
        started = v->db && put_journal(v, &req) == 0;
        pthread_mutex_unlock(&v->mu);
    }
    if (started) {
        proc.v = v;
        proc.running = proc.busy = 1;
        proc.phase = "running";
        proc.error[0] = 0;
        proc.wrong_current = 0;
        proc.compromised = compromised == JNI_TRUE;
        snprintf(proc.kind, sizeof proc.kind, "%s", req.s[0][0] ? req.s[0] : "change_passphrase");
        plan_steps(v, &req);
        proc.cur = read_bytes(env, cur, &proc.curlen);
        proc.fresh = read_bytes(env, fresh, &proc.freshlen);
        proc.account = read_bytes(env, account, &proc.accountlen);
        pthread_t t;
        pthread_attr_t attr;
        pthread_attr_init(&attr);
        pthread_attr_setdetachstate(&attr, PTHREAD_CREATE_DETACHED);
        if (pthread_create(&t, &attr, process_main, v) != 0) {
            proc.running = proc.busy = 0;
            proc.v = NULL;
            started = 0;
        }
        pthread_attr_destroy(&attr);
    }
    pthread_mutex_unlock(&proc.mu);
    strs_free(&req);
    return started ? JNI_TRUE : JNI_FALSE;
}

/* "close" forgets a process that ended; "later" and "retry" (with the account password) belong to the sign_out step. */
JNI(void, passphraseCommand)(JNIEnv *env, jclass cls, jlong h, jstring jcmd, jbyteArray secret) {
    (void) cls;
    char *cmd = from_java(env, jcmd);
    pthread_mutex_lock(&proc.mu);
    if (!strcmp(cmd, "close") && proc.v == VAULT(h) && !proc.busy)
        proc.v = NULL;
    int waiting = proc.v == VAULT(h) && proc.busy && !strcmp(proc.phase, "needs_password") && !proc.answer;
    if (waiting && !strcmp(cmd, "retry")) {
        OPENSSL_clear_free(proc.account, proc.accountlen + 1);
        proc.account = read_bytes(env, secret, &proc.accountlen);
        proc.answer = "retry";
    } else if (waiting && !strcmp(cmd, "later")) {
        proc.answer = "later";
    }
    if (waiting && proc.answer) {
        proc.phase = "running";
        proc.wrong_password = proc.throttled = 0;
    }
    pthread_cond_signal(&proc.answered);
    pthread_mutex_unlock(&proc.mu);
    free_str(cmd);
}

JNI(jstring, passphraseStatus)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Buf b = {0};
    pthread_mutex_lock(&proc.mu);
    int mine = proc.v == v && v;
    buf_s(&b, mine && proc.running ? "{\"running\":true,\"kind\":" : "{\"running\":false,\"kind\":");
    buf_json(&b, mine ? proc.kind : "change_passphrase");
    buf_s(&b, ",\"phase\":");
    buf_json(&b, mine ? proc.phase : "");
    buf_s(&b, ",\"error\":");
    buf_json(&b, mine ? proc.error : "");
    buf_s(&b, mine && proc.wrong_current ? ",\"wrong_current\":true" : ",\"wrong_current\":false");
    buf_s(&b, mine && proc.wrong_password ? ",\"wrong_password\":true" : ",\"wrong_password\":false");
    buf_s(&b, mine && proc.throttled ? ",\"throttled\":true" : ",\"throttled\":false");
    buf_s(&b, ",\"lost_name\":");
    buf_json(&b, mine ? proc.lost_name : "");
    buf_s(&b, ",\"online_name\":\"\",\"remove_names\":[");
    buf_json(&b, mine ? proc.lost_name : "");
    buf_s(&b, "],\"steps\":[");
    for (int i = 0; mine && i < proc.nsteps; i++) {
        buf_s(&b, i ? ",{\"kind\":" : "{\"kind\":");
        buf_json(&b, proc.steps[i].kind);
        buf_s(&b, ",\"state\":");
        buf_json(&b, proc.steps[i].state);
        buf_s(&b, ",\"message\":");
        buf_json(&b, proc.steps[i].message);
        buf_s(&b, "}");
    }
    buf_s(&b, "]");
    int idle = !(mine && proc.busy);
    pthread_mutex_unlock(&proc.mu);
    /* A request left in the vault with no process working on it was interrupted. */
    Strs req = {0};
    pthread_mutex_lock(&v->mu);
    Buf sealed = {0}, pt = {0};
    int found = idle && v->db && meta_blob(v->db, "process", &sealed) == 0
                && unseal(v->key, "process", 7, (unsigned char *) sealed.p, sealed.n, &pt) == 0
                && decode((unsigned char *) pt.p, pt.n, &req) == 0 && req.n == 7;
    pthread_mutex_unlock(&v->mu);
    if (found) {
        buf_s(&b, ",\"resume\":{\"kind\":");
        buf_json(&b, req.s[0]);
        buf_s(&b, ",\"lost_name\":");
        buf_json(&b, req.s[2]);
        buf_s(&b, ",\"lost_id\":");
        buf_json(&b, req.s[3]);
        buf_s(&b, ",\"online_id\":");
        buf_json(&b, req.s[4]);
        buf_s(&b, req.s[6][0] ? ",\"compromised\":true" : ",\"compromised\":false");
        buf_s(&b, ",\"needs_passphrases\":true,\"online_name\":\"\",\"other_lan_ids\":[");
        for (const char *c = req.s[5], *first = c; *c;) {
            size_t len = strcspn(c, "\n");
            if (len) {
                char *one = strndup(c, len);
                buf_s(&b, c > first ? "," : "");
                buf_json(&b, one);
                free(one);
            }
            c += len + (c[len] == '\n');
        }
        buf_s(&b, "]}");
    }
    buf_s(&b, "}");
    buf_free(&sealed);
    buf_free(&pt);
    strs_free(&req);
    jstring s = to_java(env, b.p);
    buf_free(&b);
    return s;
}

/* ---- leaks ---- */

typedef struct {
    Vault *v;
    Buf json;
    int total, rolled;
} LeakList;

static void leak_json(Strs *e, void *arg) {
    LeakList *l = arg;
    unsigned char id[32];
    name_id(l->v, e->s[0], id);
    Strs rec = {0};
    if (get_leak(l->v, id, 32, &rec) == 1) {
        int rolled = rec.s[3][0] != 0;
        buf_s(&l->json, l->total++ ? "," : "");
        buf_json(&l->json, e->s[0]);
        buf_s(&l->json, rolled ? ":{\"rolled_over\":true,\"since\":" : ":{\"rolled_over\":false,\"since\":");
        buf_json(&l->json, rec.s[1]);
        buf_s(&l->json, ",\"reason\":");
        buf_json(&l->json, rec.s[2]);
        buf_s(&l->json, "}");
        l->rolled += rolled;
    }
    strs_free(&rec);
}

/* With the passkeys the compromise found, and how many of them were deleted at their websites since (passkey.c). */
JNI(jstring, leaks)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    LeakList l = {v, {0}, 0, 0};
    Strs c = {0};
    pthread_mutex_lock(&v->mu);
    int open = v->db && get_leak(v, COMPROMISE_ID, 1, &c) == 1;
    if (open)
        each_entry(v, leak_json, &l);
    pthread_mutex_unlock(&v->mu);
    char counts[64];
    snprintf(counts, sizeof counts, "{\"total\":%d,\"rolled_over\":%d,\"reason\":", l.total, l.rolled);
    Buf b = {0};
    buf_s(&b, counts);
    buf_json(&b, open ? c.s[0] : "");
    buf_s(&b, ",\"since\":");
    buf_json(&b, open ? c.s[1] : "");
    buf_s(&b, open && c.s[2][0] ? ",\"dismissed\":true" : ",\"dismissed\":false");
    snprintf(counts, sizeof counts, ",\"passkeys\":%d,\"passkeys_deleted\":%d,\"entries\":{", open && c.n > 4 ? atoi(c.s[3]) : 0,
             open && c.n > 4 ? atoi(c.s[4]) : 0);
    buf_s(&b, counts);
    buf_s(&b, l.json.p ? l.json.p : "");
    buf_s(&b, "}}");
    jstring s = to_java(env, b.p);
    buf_free(&b);
    buf_free(&l.json);
    strs_free(&c);
    return s;
}

/* A leaked entry's mark under its new name. Mutex held, in the caller's transaction. */
static int move_leak(Vault *v, const char *from, const char *to) {
    unsigned char a[32], b[32];
    name_id(v, from, a);
    name_id(v, to, b);
    Strs rec = {0};
    int res = 0;
    if (get_leak(v, a, 32, &rec) == 1) {
        strs_set(&rec, 0, to);
        sqlite3_stmt *st;
        res = put_leak(v->db, v->key, b, 32, &rec) || sqlite3_prepare_v2(v->db, "DELETE FROM leaks WHERE id = ?1", -1, &st, NULL) != SQLITE_OK;
        if (!res) {
            sqlite3_bind_blob(st, 1, a, 32, SQLITE_STATIC);
            res = sqlite3_step(st) == SQLITE_DONE ? 0 : -1;
            sqlite3_finalize(st);
        }
    }
    strs_free(&rec);
    return res;
}

/*
 * repeated (MarkLeakedAction 8): marks the entry leaked under the open compromise. Otherwise marks
 * it rolled over, which needs a password other than the one that leaked. "" or the error to show.
 */
static const char *mark_entry(Vault *v, const char *name, int repeated) {
    if (!v->db)
        return "The database is locked.";
    Strs c = {0}, e = {0}, rec = {0};
    unsigned char id[32];
    name_id(v, name, id);
    const char *r = NULL;
    if (get_leak(v, COMPROMISE_ID, 1, &c) != 1)
        r = "No leak is being tracked.";
    else if (get_entry(v, name, &e) != 1)
        r = "This entry does not exist anymore.";
    else if (repeated) {
        char now[32];
        now_iso(now);
        const char *f[5] = {name, now, "marked as leaked", "", e.s[2]};
        strs_of(&rec, 5, f);
    } else if (get_leak(v, id, 32, &rec) != 1)
        r = "This entry is not marked as leaked.";
    else if (!strcmp(rec.s[4], e.s[2]))
        r = "Its password is still the one that leaked: change it first, then mark it rolled over.";
    else
        strs_set(&rec, 3, "true");
    if (!r)
        r = exec(v->db, "BEGIN IMMEDIATE") ? "WRITE_ERROR" : commit(v, put_leak(v->db, v->key, id, 32, &rec));
    if (!strcmp(r, "WRITE_ERROR"))
        r = "Could not save the database.";
    strs_free(&c);
    strs_free(&e);
    strs_free(&rec);
    return strcmp(r, "OK") ? r : "";
}

JNI(jstring, markRolledOver)(JNIEnv *env, jclass cls, jlong h, jstring jname, jboolean repeated) {
    (void) cls;
    Vault *v = VAULT(h);
    char *name = from_java(env, jname);
    pthread_mutex_lock(&v->mu);
    const char *r = mark_entry(v, name, repeated == JNI_TRUE);
    pthread_mutex_unlock(&v->mu);
    free_str(name);
    return to_java(env, r);
}

JNI(void, dismissCompromise)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    Strs c = {0};
    pthread_mutex_lock(&v->mu);
    if (v->db && get_leak(v, COMPROMISE_ID, 1, &c) == 1 && exec(v->db, "BEGIN IMMEDIATE") == 0) {
        strs_set(&c, 2, "true");
        commit(v, put_leak(v->db, v->key, COMPROMISE_ID, 1, &c));
    }
    pthread_mutex_unlock(&v->mu);
    strs_free(&c);
}

/* ---- packages ---- */

/*
 * A package is a vault file under another passphrase: after a passphrase change on another device,
 * the sync parts write the vault they receive beside this one as "<path>.package" (syncState 7).
 * unlockPackage opens it with its passphrase and it replaces the vault, which is then unlocked under
 * it; an empty passphrase ("Keep locked") keeps it as "<path>.kept.<id>" (syncState 13, one line
 * "<id> <message>" each) for unlockKeptPackage or deleteKeptPackage. Ids are digits.
 */

static char *package_path(const Vault *v, const char *id) {
    size_t n = strlen(v->path) + strlen(id) + 16;
    char *p = malloc(n);
    if (p)
        snprintf(p, n, id[0] ? "%s.kept.%s" : "%s.package", v->path, id);
    return p;
}

static int package_id_ok(const char *id) {
    if (!id[0] || strlen(id) > 20)
        return 0;
    for (; *id; id++)
        if (*id < '0' || *id > '9')
            return 0;
    return 1;
}

/* Syncstate 7: a package waits for its passphrase. */
static int package_waiting(const Vault *v) {
    char *p = package_path(v, "");
    int r = p && access(p, F_OK) == 0;
    free(p);
    return r;
}

/* Syncstate 13: the kept packages, a line "<id> <message>" each. */
static void kept_packages(const Vault *v, Buf *out) {
    char *dir = strdup(v->path), *base = strdup(v->path);
    DIR *d = dir && base ? opendir(dirname(dir)) : NULL;
    const char *name = base ? basename(base) : "";
    size_t n = strlen(name);
    for (struct dirent *e; d && (e = readdir(d));) {
        if (strncmp(e->d_name, name, n) || strncmp(e->d_name + n, ".kept.", 6) || !package_id_ok(e->d_name + n + 6))
            continue;
        char line[96];
        time_t t = (time_t) strtoll(e->d_name + n + 6, NULL, 10);
        struct tm tm;
        gmtime_r(&t, &tm);
        snprintf(line, sizeof line, "%s A database under another passphrase, kept on %04d-%02d-%02d\n", e->d_name + n + 6,
                 tm.tm_year + 1900, tm.tm_mon + 1, tm.tm_mday);
        buf_s(out, line);
    }
    if (d)
        closedir(d);
    free(dir);
    free(base);
}

static int merge_file(Vault *v, const char *path, const unsigned char *rkey, int *ahead, int hold); /* online.c */

/* Opens the package at file with pass and makes it the vault; [kind, message] as unlock answers. */
static jobjectArray open_package(JNIEnv *env, Vault *v, const char *file, jbyteArray pass) {
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    if (access(file, F_OK) != 0)
        return pair(env, "MISSING", "No database waits for a passphrase.");
    sqlite3 *db = open_db(file, SQLITE_OPEN_READONLY);
    unsigned char k[64];
    size_t plen;
    unsigned char *pw = read_bytes(env, pass, &plen);
    const char *err = file_key(v, gen, db, pw, plen, k);
    OPENSSL_clear_free(pw, plen + 1);
    sqlite3_close(db);
    if (!err) {
        /*
         * The package becomes the vault, with this device's changes since its last sync merged into it as a sync
         * merges them: the handle follows it, unlocked.
         */
        pthread_mutex_lock(&v->mu);
        if (v->db) {
            Vault pkg = {.path = (char *) file, .db = open_db(file, SQLITE_OPEN_READWRITE)};
            unsigned char mine[64];
            int ahead;
            memcpy(pkg.key, k, 32);
            memcpy(pkg.idkey, k + 32, 32);
            memcpy(mine, v->key, 32);
            memcpy(mine + 32, v->idkey, 32);
            if (!pkg.db || merge_file(&pkg, v->path, mine, &ahead, 0) != 0)
                err = "READ_ERROR";
            OPENSSL_cleanse(mine, 64);
            OPENSSL_cleanse(pkg.key, 32);
            OPENSSL_cleanse(pkg.idkey, 32);
            sqlite3_close(pkg.db);
        }
        sqlite3 *live = !err && rename(file, v->path) == 0 ? open_db(v->path, SQLITE_OPEN_READWRITE) : NULL;
        if (live)
            install(v, live, k);
        pthread_mutex_unlock(&v->mu);
        if (live)
            lan_unlocked(v); /* the package came without this device's local network state: it is written again */
        err = live ? NULL : "READ_ERROR";
    }
    OPENSSL_cleanse(k, 64);
    if (!err)
        return pair(env, "OK", "");
    if (!strcmp(err, "WRONG"))
        return pair(env, err, "That is not the passphrase of this database.");
    if (!strcmp(err, "NO_MEMORY"))
        return pair(env, err, "Could not derive the key of the database, the phone may lack the memory.");
    if (!strcmp(err, "CANCELLED"))
        return pair(env, err, "");
    return pair(env, "READ_ERROR", "Could not read the database file.");
}

static jobjectArray merge_online_package(JNIEnv *env, jclass cls, jlong h, jbyteArray jpass);

/* With no package file waiting, the passphrase opens the online copy made under another one (online.c). */
JNI(jobjectArray, unlockPackage)(JNIEnv *env, jclass cls, jlong h, jbyteArray pass) {
    Vault *v = VAULT(h);
    char *file = package_path(v, "");
    if (access(file, F_OK) != 0 && pass && (*env)->GetArrayLength(env, pass) > 0) {
        free(file);
        return merge_online_package(env, cls, h, pass);
    }
    jobjectArray r;
    if (pass && (*env)->GetArrayLength(env, pass) > 0) {
        r = open_package(env, v, file, pass);
    } else {
        /* The id is the time it was kept, made unique. */
        char id[24], *kept = NULL;
        for (long long t = (long long) time(NULL); !kept || access(kept, F_OK) == 0; t++) {
            free(kept);
            snprintf(id, sizeof id, "%lld", t);
            kept = package_path(v, id);
        }
        r = access(file, F_OK) != 0 ? pair(env, "MISSING", "No database waits for a passphrase.")
            : rename(file, kept) == 0 ? pair(env, "OK", "") : pair(env, "READ_ERROR", "Could not keep the database.");
        free(kept);
    }
    free(file);
    return r;
}

JNI(jobjectArray, unlockKeptPackage)(JNIEnv *env, jclass cls, jlong h, jstring jid, jbyteArray pass) {
    (void) cls;
    Vault *v = VAULT(h);
    char *id = from_java(env, jid), *file = package_id_ok(id) ? package_path(v, id) : NULL;
    jobjectArray r = file ? open_package(env, v, file, pass) : pair(env, "MISSING", "No database waits for a passphrase.");
    free(file);
    free_str(id);
    return r;
}

JNI(jboolean, deleteKeptPackage)(JNIEnv *env, jclass cls, jlong h, jstring jid) {
    (void) cls;
    char *id = from_java(env, jid), *file = package_id_ok(id) ? package_path(VAULT(h), id) : NULL;
    int r = file && unlink(file) == 0;
    free(file);
    free_str(id);
    return r ? JNI_TRUE : JNI_FALSE;
}

/*
 * The lost-device form (device: the lost local network member's id): the other members to mark, and,
 * logged in, the account's devices as onlineDevices lists them, with its error.
 */
JNI(jstring, lostDeviceForm)(JNIEnv *env, jclass cls, jlong h, jstring device, jstring name, jstring email) {
    (void) name; (void) email;
    Vault *v = VAULT(h);
    char *lost = from_java(env, device), added_at[32] = "", added_by[128] = "";
    Buf b = {0};
    buf_s(&b, "{\"members\":");
    lan_members_json(v, lost, &b, added_at, added_by);
    buf_s(&b, ",\"member_note\":\"\",\"lost_added_at\":");
    buf_json(&b, added_at);
    buf_s(&b, ",\"lost_added_by\":");
    buf_json(&b, added_by);
    int in = online_logged_in(v);
    buf_s(&b, in ? ",\"logged_in\":true" : ",\"logged_in\":false");
    /* onlineDevices answers {"error":<text>,"devices":[...],"logged_out":...}: its two parts go in as they are */
    char *list = in ? from_java(env, Java_com_zaltalix_android_core_Native_onlineDevices(env, cls, h)) : NULL;
    char *devs = list ? strstr(list, ",\"devices\":[") : NULL, *end = devs ? strstr(devs, "],\"logged_out\":") : NULL;
    if (end) {
        *devs = 0;
        end[1] = 0;
        buf_s(&b, ",\"devices_error\":");
        buf_s(&b, list + 9);
        buf_s(&b, ",");
        buf_s(&b, devs + 1);
    } else {
        buf_s(&b, ",\"devices_error\":\"\",\"devices\":[]");
    }
    buf_s(&b, ",\"online_id\":\"\",\"online_note\":\"\"}");
    jstring s = to_java(env, b.p);
    if (list)
        free_str(list);
    free_str(lost);
    buf_free(&b);
    return s;
}
