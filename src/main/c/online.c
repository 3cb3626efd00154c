/*
 * libzaltalix, online sync (included at the end of zaltalix.c): login, logout, sync, the sync state, the
 * download after a login, the account's devices, the online copy. See ../shared/notes/native-contract.md §4.
 *
 * The server is the base URL given to create; HTTP/1.1 over plain POSIX sockets, so only http:// URLs are
 * reached (https:// or a host that does not answer gives the "could not reach" result). The protocol is the
 * one stubs/OnlineSyncServer.java describes: POST /<op> with key=value lines, the account's token as a
 * bearer header; download and upload carry the vault file's bytes.
 *
 * The online copy is the vault file itself (less lan.c's table of this device's own local network state, see
 * lan_copy): its entries and log are sealed, so the server cannot read it.
 * Two copies of one vault share meta "vault_id" (made at the first sync) and the salt, hence the keys; a
 * merge takes, for every entry id, the newer change of the two files' "stamps" (time in ms, deleted flag;
 * written by put_entry and del_entry) and the union of their logs, resealed in time order.
 *
 * Account state lives beside the vault file, in "<path>.account" (key=value lines), since it outlives
 * locks and is shown with no vault open. acct_mu guards those files; sync_mu lets one online call run at
 * a time. The vault mutex is held only for file work, never while waiting on the network; waits poll
 * the cancel counter every 100 ms.
 */
#include <errno.h>
#include <netdb.h>
#include <openssl/sha.h>
#include <poll.h>
#include <stdarg.h>
#include <sys/socket.h>
#include <sys/stat.h>
#include <sys/time.h>

#define NO_REACH "Could not reach the online sync, try again later."
#define LOGGED_OUT_TEXT "This device was logged out of online sync, e.g. from the website. Log in again in Menu > Online Sync."
#define SIGNED_OUT_TEXT "This device was signed out after too many wrong account passwords. Log in again in Menu > Online Sync."

static pthread_mutex_t acct_mu = PTHREAD_MUTEX_INITIALIZER;
static pthread_mutex_t sync_mu = PTHREAD_MUTEX_INITIALIZER;

static char *sibling(const Vault *v, const char *suffix) {
    size_t n = strlen(v->path), k = strlen(suffix);
    char *p = malloc(n + k + 1);
    if (!p)
        abort();
    memcpy(p, v->path, n);
    memcpy(p + n, suffix, k + 1);
    return p;
}

/* ---- account file: pairs of key and value in a Strs ---- */

static const char *acct_get(const Strs *a, const char *key) {
    for (int i = 0; i + 1 < a->n; i += 2)
        if (!strcmp(a->s[i], key))
            return a->s[i + 1];
    return "";
}

static void acct_set(Strs *a, const char *key, const char *value) {
    char *clean = strdup(value);
    if (!clean)
        abort();
    for (char *c = clean; *c; c++)
        if (*c == '\n' || *c == '\r')
            *c = ' ';
    int i = 0;
    while (i + 1 < a->n && strcmp(a->s[i], key))
        i += 2;
    if (i + 1 < a->n) {
        strs_set(a, i + 1, clean);
    } else {
        strs_add(a, key, strlen(key));
        strs_add(a, clean, strlen(clean));
    }
    free(clean);
}

static void acct_load(const Vault *v, Strs *a) {
    char *p = sibling(v, ".account");
    FILE *f = fopen(p, "r");
    free(p);
    if (!f)
        return;
    char line[4096];
    while (fgets(line, sizeof line, f)) {
        line[strcspn(line, "\n")] = 0;
        char *eq = strchr(line, '=');
        if (!eq)
            continue;
        strs_add(a, line, (size_t) (eq - line));
        strs_add(a, eq + 1, strlen(eq + 1));
    }
    OPENSSL_cleanse(line, sizeof line);
    fclose(f);
}

/* Writes the pairs (none: removes the file), through a temporary file renamed over it. */
static int acct_save(const Vault *v, const Strs *a) {
    char *p = sibling(v, ".account"), *tmp = sibling(v, ".account.new");
    int ok = 1;
    if (a->n == 0) {
        ok = unlink(p) == 0 || errno == ENOENT;
    } else {
        int fd = open(tmp, O_WRONLY | O_CREAT | O_TRUNC, 0600);
        FILE *f = fd >= 0 ? fdopen(fd, "w") : NULL;
        for (int i = 0; f && i + 1 < a->n; i += 2)
            fprintf(f, "%s=%s\n", a->s[i], a->s[i + 1]);
        ok = f && fflush(f) == 0 && fsync(fd) == 0;
        if (f)
            fclose(f);
        else if (fd >= 0)
            close(fd);
        ok = ok && rename(tmp, p) == 0;
        if (!ok)
            unlink(tmp);
    }
    free(p);
    free(tmp);
    return ok ? 0 : -1;
}

/* Sets keys (NULL-ended key, value list) in the account of token; nothing when it logged out meanwhile. */
static void acct_put(const Vault *v, const char *token, ...) {
    va_list ap;
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    if (a.n && !strcmp(acct_get(&a, "token"), token)) {
        va_start(ap, token);
        for (const char *k = va_arg(ap, const char *); k; k = va_arg(ap, const char *))
            acct_set(&a, k, va_arg(ap, const char *));
        va_end(ap);
        acct_save(v, &a);
    }
    pthread_mutex_unlock(&acct_mu);
    strs_free(&a);
}

/* ---- HTTP ---- */

typedef struct {
    int status;
    Buf body;
    char revision[24];
} Reply;

static long long now_ms(void) {
    struct timeval tv;
    gettimeofday(&tv, NULL);
    return (long long) tv.tv_sec * 1000 + tv.tv_usec / 1000;
}

/* Waits for events on fd: 0 ready, -1 timed out or failed, -2 cancelled. */
static int wait_fd(Vault *v, int gen, int fd, short events, long long deadline) {
    for (;;) {
        if (__atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST) != gen)
            return -2;
        if (now_ms() > deadline)
            return -1;
        struct pollfd p = {fd, events, 0};
        int r = poll(&p, 1, 100);
        if (r > 0)
            return 0;
        if (r < 0 && errno != EINTR)
            return -1;
    }
}

static int connect_to(Vault *v, int gen, const char *host, const char *port, long long deadline) {
    struct addrinfo hints = {0}, *res = NULL;
    hints.ai_family = AF_UNSPEC;
    hints.ai_socktype = SOCK_STREAM;
    if (getaddrinfo(host, port, &hints, &res) != 0)
        return -1;
    int fd = -1;
    for (struct addrinfo *ai = res; ai && fd < 0; ai = ai->ai_next) {
        fd = socket(ai->ai_family, ai->ai_socktype | SOCK_NONBLOCK | SOCK_CLOEXEC, ai->ai_protocol);
        if (fd < 0)
            continue;
        int err = 0;
        socklen_t len = sizeof err;
        if (connect(fd, ai->ai_addr, ai->ai_addrlen) != 0
            && (errno != EINPROGRESS || wait_fd(v, gen, fd, POLLOUT, deadline) != 0
                || getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len) != 0 || err != 0)) {
            close(fd);
            fd = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST) != gen ? -2 : -1;
            if (fd == -2)
                break;
            fd = -1;
        }
    }
    freeaddrinfo(res);
    return fd;
}

/* POSTs body to path: 0 answered (into r), -1 could not reach, -2 cancelled. */
static int http_post(Vault *v, int gen, const char *path, const char *token, const void *body, size_t n, int seconds,
                     Reply *r) {
    const char *url = v->server;
    if (strncmp(url, "http://", 7) != 0)
        return -1;
    const char *h = url + 7;
    size_t hl = strcspn(h, ":/");
    char host[256], port[16] = "80";
    if (hl == 0 || hl >= sizeof host)
        return -1;
    memcpy(host, h, hl);
    host[hl] = 0;
    if (h[hl] == ':')
        snprintf(port, sizeof port, "%.*s", (int) strcspn(h + hl + 1, "/"), h + hl + 1);
    const char *prefix = strchr(h, '/');
    long long deadline = now_ms() + seconds * 1000LL;
    int fd = connect_to(v, gen, host, port, deadline);
    if (fd < 0)
        return fd == -2 ? -2 : -1;
    Buf req = {0};
    char head[1024];
    snprintf(head, sizeof head,
             "POST %.*s%s HTTP/1.1\r\nHost: %s:%s\r\nConnection: close\r\nContent-Type: application/octet-stream\r\n"
             "Content-Length: %zu\r\n",
             prefix ? (int) strcspn(prefix, "?") : 0, prefix ? prefix : "", path, host, port, n);
    buf_s(&req, head);
    if (token && *token) {
        buf_s(&req, "Authorization: Bearer ");
        buf_s(&req, token);
        buf_s(&req, "\r\n");
    }
    buf_s(&req, "\r\n");
    buf_add(&req, body, n);
    int res = 0;
    for (size_t at = 0; at < req.n && res == 0;) {
        ssize_t k = send(fd, req.p + at, req.n - at, MSG_NOSIGNAL);
        if (k > 0)
            at += (size_t) k;
        else if (k < 0 && (errno == EAGAIN || errno == EINTR))
            res = wait_fd(v, gen, fd, POLLOUT, deadline);
        else
            res = -1;
    }
    buf_free(&req);
    Buf in = {0};
    long long want = -1;
    size_t head_end = 0;
    while (res == 0) {
        char chunk[16384];
        ssize_t k = recv(fd, chunk, sizeof chunk, 0);
        if (k > 0) {
            buf_add(&in, chunk, (size_t) k);
        } else if (k == 0) {
            break;
        } else if (errno == EAGAIN || errno == EINTR) {
            res = wait_fd(v, gen, fd, POLLIN, deadline);
            continue;
        } else {
            res = -1;
            break;
        }
        if (!head_end) {
            char *e = in.p ? strstr(in.p, "\r\n\r\n") : NULL;
            if (e) {
                head_end = (size_t) (e - in.p) + 4;
                char *cl = strcasestr(in.p, "\r\nContent-Length:");
                if (cl && cl < e)
                    want = atoll(cl + 17);
            }
        }
        if (head_end && want >= 0 && in.n - head_end >= (size_t) want)
            break;
    }
    close(fd);
    if (res == 0 && (!head_end || strncmp(in.p, "HTTP/1.", 7) != 0))
        res = -1;
    if (res == 0) {
        r->status = atoi(in.p + 9);
        char *rev = strcasestr(in.p, "\r\nX-Revision:");
        if (rev && rev < in.p + head_end)
            snprintf(r->revision, sizeof r->revision, "%d", atoi(rev + 13));
        size_t len = want >= 0 && (size_t) want < in.n - head_end ? (size_t) want : in.n - head_end;
        buf_add(&r->body, in.p + head_end, len);
    }
    buf_free(&in);
    return res;
}

/* The value of key in a key=value reply, or "". */
static void reply_field(const Reply *r, const char *key, char *out, size_t cap) {
    size_t k = strlen(key);
    out[0] = 0;
    for (const char *l = r->body.p; l && *l; l += strcspn(l, "\n") + (l[strcspn(l, "\n")] == '\n')) {
        if (!strncmp(l, key, k) && l[k] == '=') {
            snprintf(out, cap, "%.*s", (int) strcspn(l + k + 1, "\n"), l + k + 1);
            return;
        }
    }
}

static void add_line(Buf *b, const char *key, const char *value) {
    buf_s(b, key);
    buf_s(b, "=");
    for (; *value; value++)
        buf_add(b, *value == '\n' || *value == '\r' ? " " : value, 1);
    buf_s(b, "\n");
}

/* ---- login, logout ---- */

JNI(jobjectArray, login)(JNIEnv *env, jclass cls, jlong h, jstring jemail, jbyteArray jpass, jstring jname, jbyteArray jkey) {
    (void) cls; (void) jkey;
    Vault *v = VAULT(h);
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    char *email = from_java(env, jemail), *name = from_java(env, jname);
    size_t plen;
    unsigned char *pass = read_bytes(env, jpass, &plen);
    pass[plen] = 0;
    Buf body = {0};
    add_line(&body, "email", email);
    add_line(&body, "password", (char *) pass);
    add_line(&body, "device", name);
    OPENSSL_clear_free(pass, plen + 1);
    Reply r = {0};
    pthread_mutex_lock(&sync_mu);
    int got = http_post(v, gen, "/login", NULL, body.p, body.n, 30, &r);
    buf_free(&body);
    char token[128], device[64], ends[32], msg[256];
    jobjectArray result;
    if (got == -2) {
        result = pair(env, "cancelled", "");
    } else if (got < 0) {
        result = pair(env, "unreachable", NO_REACH);
    } else if (r.status == 200) {
        reply_field(&r, "token", token, sizeof token);
        reply_field(&r, "device", device, sizeof device);
        Strs a = {0};
        acct_set(&a, "token", token);
        acct_set(&a, "email", email);
        acct_set(&a, "device", device);
        acct_set(&a, "name", name);
        pthread_mutex_lock(&acct_mu);
        int saved = acct_save(v, &a);
        pthread_mutex_unlock(&acct_mu);
        strs_free(&a);
        result = saved ? pair(env, "error", "Could not save the login on this device.") : pair(env, "ok", "");
    } else if (r.status == 403) {
        result = pair(env, "wrong", "Wrong email or password.");
    } else if (r.status == 423) {
        reply_field(&r, "ends", ends, sizeof ends);
        snprintf(msg, sizeof msg, "New logins to this account are locked after too many wrong passwords, until %s. "
                 "Devices signed in keep working.", ends);
        result = pair(env, "locked", msg);
    } else {
        snprintf(msg, sizeof msg, "The online sync refused the login (status %d).", r.status);
        result = pair(env, "error", msg);
    }
    pthread_mutex_unlock(&sync_mu);
    buf_free(&r.body);
    free_str(email);
    free_str(name);
    return result;
}

/* Forgets the account here at once; telling the server is best effort and short. */
JNI(void, logout)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    Strs a = {0}, none = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    acct_save(v, &none);
    pthread_mutex_unlock(&acct_mu);
    if (a.n) {
        Reply r = {0};
        http_post(v, __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST), "/logout", acct_get(&a, "token"), "", 0, 3, &r);
        buf_free(&r.body);
    }
    strs_free(&a);
}

/* ---- change stamps and merging ---- */

static int ensure_stamps(sqlite3 *db, const char *schema) {
    char sql[160];
    snprintf(sql, sizeof sql, "CREATE TABLE IF NOT EXISTS %s.stamps(id BLOB PRIMARY KEY, time INTEGER NOT NULL, "
             "deleted INTEGER NOT NULL)", schema);
    return exec(db, sql);
}

/* Records that the entry id changed now (put_entry, del_entry); part of their transaction. */
static int stamp_entry(Vault *v, const unsigned char id[32], int deleted) {
    sqlite3_stmt *st;
    if (ensure_stamps(v->db, "main")
        || sqlite3_prepare_v2(v->db, "INSERT OR REPLACE INTO stamps(id, time, deleted) VALUES (?1, ?2, ?3)", -1, &st,
                              NULL) != SQLITE_OK)
        return -1;
    sqlite3_bind_blob(st, 1, id, 32, SQLITE_STATIC);
    sqlite3_bind_int64(st, 2, now_ms());
    sqlite3_bind_int(st, 3, deleted);
    int ok = sqlite3_step(st) == SQLITE_DONE;
    sqlite3_finalize(st);
    return ok ? 0 : -1;
}

/* One side of an entry: its stamp (0 for an entry older than stamps) and data. */
typedef struct {
    int present;
    sqlite3_int64 time;
    int deleted;
    Buf data;
} Side;

static void read_side(sqlite3 *db, const char *schema, const void *id, int idlen, Side *s) {
    char sql[200];
    sqlite3_stmt *st;
    snprintf(sql, sizeof sql, "SELECT time, deleted FROM %s.stamps WHERE id = ?1", schema);
    if (sqlite3_prepare_v2(db, sql, -1, &st, NULL) == SQLITE_OK) {
        sqlite3_bind_blob(st, 1, id, idlen, SQLITE_STATIC);
        if (sqlite3_step(st) == SQLITE_ROW) {
            s->present = 1;
            s->time = sqlite3_column_int64(st, 0);
            s->deleted = sqlite3_column_int(st, 1);
        }
        sqlite3_finalize(st);
    }
    snprintf(sql, sizeof sql, "SELECT data FROM %s.entries WHERE id = ?1", schema);
    if (sqlite3_prepare_v2(db, sql, -1, &st, NULL) == SQLITE_OK) {
        sqlite3_bind_blob(st, 1, id, idlen, SQLITE_STATIC);
        if (sqlite3_step(st) == SQLITE_ROW) {
            s->present = 1;
            buf_add(&s->data, sqlite3_column_blob(st, 0), (size_t) sqlite3_column_bytes(st, 0));
        }
        sqlite3_finalize(st);
    }
}

/* >0 when a is the newer change, <0 when b is, 0 when they are the same; ties go the same way on every device. */
static int newer(const Side *a, const Side *b) {
    if (a->present != b->present)
        return a->present - b->present;
    if (a->time != b->time)
        return a->time > b->time ? 1 : -1;
    if (a->deleted != b->deleted)
        return a->deleted - b->deleted;
    if (a->data.n != b->data.n)
        return a->data.n > b->data.n ? 1 : -1;
    return a->data.n ? memcmp(a->data.p, b->data.p, a->data.n) : 0;
}

typedef struct {
    Buf pt;     /* the encoded row */
    char created[32];
    int order;
} LogRow;

static int read_log(Vault *v, const char *schema, const unsigned char *key, LogRow **rows, int *n) {
    char sql[80];
    snprintf(sql, sizeof sql, "SELECT seq, data FROM %s.log ORDER BY seq", schema);
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(v->db, sql, -1, &st, NULL) != SQLITE_OK)
        return -1;
    int res = 0;
    while (sqlite3_step(st) == SQLITE_ROW) {
        unsigned char aad[11];
        log_aad(sqlite3_column_int64(st, 0), aad);
        LogRow row = {{0}, "", 0};
        Strs f = {0};
        if (unseal(key, aad, sizeof aad, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &row.pt) != 0
            || decode((unsigned char *) row.pt.p, row.pt.n, &f) != 0 || f.n != 6) {
            res = -1;
        } else {
            snprintf(row.created, sizeof row.created, "%s", f.s[5]);
            row.order = *n;
            *rows = realloc(*rows, sizeof(LogRow) * (size_t) (*n + 1));
            if (!*rows)
                abort();
            (*rows)[(*n)++] = row;
            row.pt.p = NULL;
        }
        strs_free(&f);
        buf_free(&row.pt);
    }
    sqlite3_finalize(st);
    return res;
}

static int log_order(const void *a, const void *b) {
    const LogRow *x = a, *y = b;
    int c = strcmp(x->created, y->created);
    return c ? c : x->order - y->order;
}

static int same_row(const LogRow *a, const LogRow *b) { return a->pt.n == b->pt.n && !memcmp(a->pt.p, b->pt.p, a->pt.n); }

/* The copy's entry under this vault's keys: named by this vault's id, sealed with its key. -1 when it does not read. */
static int rekey_side(Vault *v, const unsigned char *rkey, const void *rid, Side *theirs, unsigned char id[32]) {
    unsigned char aad[37], mine[37];
    Buf pt = {0};
    Strs e = {0};
    entry_aad(rid, aad);
    int res = unseal(rkey, aad, sizeof aad, (unsigned char *) theirs->data.p, theirs->data.n, &pt) == 0
              && decode((unsigned char *) pt.p, pt.n, &e) == 0 && e.n >= 7 ? 0 : -1;
    if (res == 0) {
        name_id(v, e.s[0], id);
        entry_aad(id, mine);
        buf_free(&theirs->data);
        res = seal(v->key, mine, sizeof mine, pt.p, pt.n, &theirs->data);
    }
    buf_free(&pt);
    strs_free(&e);
    return res;
}

static int review_side(Vault *v, const void *id, const Side *mine, const Side *theirs, int hold, int *refused); /* review.c */
static int review_old_key(Vault *v, const char *salt, unsigned char k[64]);
static int review_refused(Vault *v, const char *origin);

/* Makes theirs (its data, none for a deletion, and its stamp) this vault's side of entry id. */
static int take_side(Vault *v, const void *id, int idlen, const Side *theirs) {
    sqlite3_stmt *st;
    int ok = sqlite3_prepare_v2(v->db, "DELETE FROM main.entries WHERE id = ?1", -1, &st, NULL) == SQLITE_OK;
    if (ok) {
        sqlite3_bind_blob(st, 1, id, idlen, SQLITE_TRANSIENT);
        ok = sqlite3_step(st) == SQLITE_DONE;
        sqlite3_finalize(st);
    }
    if (ok && theirs->data.n) {
        ok = sqlite3_prepare_v2(v->db, "INSERT INTO main.entries(id, data) VALUES (?1, ?2)", -1, &st, NULL) == SQLITE_OK;
        if (ok) {
            sqlite3_bind_blob(st, 1, id, idlen, SQLITE_TRANSIENT);
            sqlite3_bind_blob(st, 2, theirs->data.p, (int) theirs->data.n, SQLITE_STATIC);
            ok = sqlite3_step(st) == SQLITE_DONE;
            sqlite3_finalize(st);
        }
    }
    if (ok && sqlite3_prepare_v2(v->db, "INSERT OR REPLACE INTO main.stamps(id, time, deleted) VALUES (?1, ?2, ?3)",
                                 -1, &st, NULL) == SQLITE_OK) {
        sqlite3_bind_blob(st, 1, id, idlen, SQLITE_TRANSIENT);
        sqlite3_bind_int64(st, 2, theirs->time);
        sqlite3_bind_int(st, 3, theirs->deleted);
        ok = sqlite3_step(st) == SQLITE_DONE;
        sqlite3_finalize(st);
    }
    return ok ? 0 : -1;
}

/* The copy's deletions (under rkey's ids) of names this vault holds, when newer than this vault's change of them. */
static int take_deletions(Vault *v, const unsigned char *rkey) {
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(v->db, "SELECT id, data FROM main.entries", -1, &st, NULL) != SQLITE_OK)
        return -1;
    Buf gone = {0}; /* 32-byte id, then the deletion's time, per entry to delete */
    while (sqlite3_step(st) == SQLITE_ROW) {
        const void *id = sqlite3_column_blob(st, 0);
        unsigned char aad[37], rid[32];
        Buf pt = {0};
        Strs e = {0};
        if (sqlite3_column_bytes(st, 0) != 32)
            continue;
        entry_aad(id, aad);
        if (unseal(v->key, aad, sizeof aad, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &pt) == 0
            && decode((unsigned char *) pt.p, pt.n, &e) == 0 && e.n >= 1) {
            Side mine = {0}, theirs = {0};
            hmac_id(rkey + 32, e.s[0], rid);
            read_side(v->db, "o", rid, 32, &theirs);
            read_side(v->db, "main", id, 32, &mine);
            if (theirs.deleted && !theirs.data.n && theirs.time > mine.time) {
                buf_add(&gone, id, 32);
                buf_add(&gone, &theirs.time, sizeof theirs.time);
            }
            buf_free(&mine.data);
            buf_free(&theirs.data);
        }
        buf_free(&pt);
        strs_free(&e);
    }
    sqlite3_finalize(st);
    int res = 0;
    for (size_t i = 0; res == 0 && i < gone.n; i += 32 + sizeof(sqlite3_int64)) {
        Side theirs = {.present = 1, .deleted = 1};
        memcpy(&theirs.time, gone.p + i + 32, sizeof theirs.time);
        res = take_side(v, gone.p + i, 32, &theirs);
    }
    buf_free(&gone);
    return res;
}

/*
 * Merges the copy attached as "o" into the open vault: entries by their stamps, logs by union. rkey is NULL for
 * a copy of this vault (same keys); otherwise the copy is another vault or passphrase, opened with rkey, whose
 * entries are matched by name (its deletions by the names of this vault's entries). *ahead is set when this
 * vault holds changes the copy lacks. 0, or -1 when the copy does not read; -2 when a change it would take in has
 * a time this device refuses (review.c): then only the refused changes are written. With hold (a copy under a
 * passphrase this vault replaced) the changes the merge would take in are held for review, and its log stays out.
 */
static int merge_attached(Vault *v, const unsigned char *rkey, int *ahead, int hold) {
    *ahead = 0;
    if (ensure_stamps(v->db, "main") || ensure_stamps(v->db, "o"))
        return -1;
    sqlite3_stmt *ids;
    if (sqlite3_prepare_v2(v->db, rkey ? "SELECT id FROM o.entries" : "SELECT id FROM o.stamps UNION SELECT id FROM o.entries "
                           "UNION SELECT id FROM main.stamps UNION SELECT id FROM main.entries", -1, &ids, NULL) != SQLITE_OK)
        return -1;
    int res = 0, refused = 0;
    *ahead = rkey != NULL;
    /* the first pass only asks review.c about the changes the merge would take in */
    for (int pass = 0; pass < 2 && res == 0 && !refused; pass++, sqlite3_reset(ids), *ahead = rkey != NULL)
    while (res == 0 && sqlite3_step(ids) == SQLITE_ROW) {
        unsigned char local[32];
        const void *id = sqlite3_column_blob(ids, 0);
        int idlen = sqlite3_column_bytes(ids, 0);
        Side mine = {0}, theirs = {0};
        read_side(v->db, "o", id, idlen, &theirs);
        if (rkey) {
            res = idlen == 32 ? rekey_side(v, rkey, id, &theirs, local) : -1;
            id = local;
            idlen = 32;
        }
        read_side(v->db, "main", id, idlen, &mine);
        int c = res ? 0 : newer(&mine, &theirs);
        if ((c < 0 && review_side(v, id, &mine, &theirs, hold, pass == 0 ? &refused : NULL)) || pass == 0)
            c = 0;
        if (c > 0) {
            *ahead = 1;
        } else if (c < 0) {
            res = take_side(v, id, idlen, &theirs);
        }
        buf_free(&mine.data);
        buf_free(&theirs.data);
    }
    sqlite3_finalize(ids);
    if (refused)
        return res || review_refused(v, "the online copy") ? -1 : -2;
    if (hold)
        return res;
    if (res == 0 && rkey)
        res = take_deletions(v, rkey);
    LogRow *rows = NULL;
    int n = 0;
    if (res == 0)
        res = read_log(v, "main", v->key, &rows, &n);
    int local = n, added = 0;
    if (res == 0)
        res = read_log(v, "o", rkey ? rkey : v->key, &rows, &n);
    /* A row of this log the copy lacks means this side is ahead; rows of the copy this log lacks are added. */
    for (int j = 0; res == 0 && j < local && !*ahead; j++) {
        int known = 0;
        for (int i = local; i < n && !known; i++)
            known = same_row(&rows[i], &rows[j]);
        *ahead = !known;
    }
    for (int i = local; res == 0 && i < n; i++) {
        int known = 0;
        for (int j = 0; j < local && !known; j++)
            known = same_row(&rows[i], &rows[j]);
        if (known) {
            buf_free(&rows[i].pt);
            rows[i--] = rows[--n];
        } else {
            added++;
        }
    }
    if (res == 0 && added) {
        qsort(rows, (size_t) n, sizeof(LogRow), log_order);
        res = exec(v->db, "DELETE FROM main.log");
        for (int i = 0; res == 0 && i < n; i++) {
            unsigned char aad[11];
            log_aad(i + 1, aad);
            Buf ct = {0};
            sqlite3_stmt *st = NULL;
            res = seal(v->key, aad, sizeof aad, rows[i].pt.p, rows[i].pt.n, &ct) == 0
                  && sqlite3_prepare_v2(v->db, "INSERT INTO main.log(seq, data) VALUES (?1, ?2)", -1, &st, NULL) == SQLITE_OK
                  ? 0 : -1;
            if (res == 0) {
                sqlite3_bind_int64(st, 1, i + 1);
                sqlite3_bind_blob(st, 2, ct.p, (int) ct.n, SQLITE_STATIC);
                res = sqlite3_step(st) == SQLITE_DONE ? 0 : -1;
            }
            sqlite3_finalize(st);
            buf_free(&ct);
        }
    }
    for (int i = 0; i < n; i++)
        buf_free(&rows[i].pt);
    free(rows);
    return res;
}

/* ---- sync ---- */

static int write_file(const char *path, const void *p, size_t n) {
    int fd = open(path, O_WRONLY | O_CREAT | O_TRUNC | O_CLOEXEC, 0600);
    if (fd < 0)
        return -1;
    int ok = (size_t) write(fd, p, n) == n && fsync(fd) == 0;
    close(fd);
    return ok ? 0 : -1;
}

static void hash_hex(const Buf *b, char out[65]) {
    unsigned char md[32];
    SHA256((const unsigned char *) (b->p ? b->p : ""), b->n, md);
    hex(md, 32, out);
}

/* The vault_id ("" when never synced) and salt of a vault file in hex; -1 when it is no readable vault. */
static int copy_identity(const char *path, char id[65], char salt[65]) {
    sqlite3 *db = open_db(path, SQLITE_OPEN_READONLY);
    Buf i = {0}, s = {0}, c = {0};
    sqlite3_int64 n;
    int ok = db && meta_blob(db, "salt", &s) == 0 && meta_blob(db, "check", &c) == 0 && meta_int(db, "scrypt_n", &n) == 0;
    id[0] = salt[0] = 0;
    if (ok && meta_blob(db, "vault_id", &i) == 0)
        hex((unsigned char *) i.p, i.n < 32 ? i.n : 32, id);
    if (ok)
        hex((unsigned char *) s.p, s.n < 32 ? s.n : 32, salt);
    buf_free(&i);
    buf_free(&s);
    buf_free(&c);
    sqlite3_close(db);
    return ok ? 0 : -1;
}

/* The open vault's identity, giving it a vault_id and the stamps table when missing. Mutex held. */
static int own_identity(Vault *v, char id[65], char salt[65]) {
    Buf i = {0};
    int res = ensure_stamps(v->db, "main");
    if (res == 0 && meta_blob(v->db, "vault_id", &i) != 0) {
        unsigned char fresh[16];
        res = RAND_bytes(fresh, 16) == 1 && put_meta(v->db, "vault_id", fresh, 16, 0) == 0 ? 0 : -1;
    }
    buf_free(&i);
    return res == 0 ? copy_identity(v->path, id, salt) : -1;
}

typedef struct {
    const char *kind;
    char msg[512];
} Outcome;

static void outcome(Outcome *o, const char *kind, const char *msg) {
    o->kind = kind;
    snprintf(o->msg, sizeof o->msg, "%s", msg);
}

/* After a 401: the server ended this device's login; the account here is forgotten. */
static void logged_out(Vault *v, const Reply *r, Outcome *o) {
    char reason[32];
    reply_field(r, "reason", reason, sizeof reason);
    Strs none = {0};
    pthread_mutex_lock(&acct_mu);
    acct_save(v, &none);
    pthread_mutex_unlock(&acct_mu);
    outcome(o, "logged_out", strcmp(reason, "signed_out") ? LOGGED_OUT_TEXT : SIGNED_OUT_TEXT);
}

/* Merges the copy at path into the open vault (rkey: see merge_attached); 0, or -1 when it does not read. Mutex held. */
static int merge_file(Vault *v, const char *path, const unsigned char *rkey, int *ahead, int hold) {
    sqlite3_stmt *st;
    int res = -1;
    if (sqlite3_prepare_v2(v->db, "ATTACH DATABASE ?1 AS o", -1, &st, NULL) == SQLITE_OK) {
        sqlite3_bind_text(st, 1, path, -1, SQLITE_STATIC);
        res = sqlite3_step(st) == SQLITE_DONE ? 0 : -1;
        sqlite3_finalize(st);
    }
    if (res)
        return -1;
    if (exec(v->db, "BEGIN IMMEDIATE") == 0) {
        res = merge_attached(v, rkey, ahead, hold);
        if (res != -1 && exec(v->db, "COMMIT") != 0)
            res = -1;
        if (res == -1)
            exec(v->db, "ROLLBACK");
    }
    exec(v->db, "DETACH DATABASE o");
    return res;
}

static void run_sync(Vault *v, int gen, int replace, Outcome *o) {
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    pthread_mutex_unlock(&acct_mu);
    const char *token = acct_get(&a, "token");
    char now[32], id[65] = "", salt[65] = "", cid[65], csalt[65], rev[24];
    if (!*token) {
        outcome(o, "error", "Log in to online sync first.");
        strs_free(&a);
        return;
    }
    pthread_mutex_lock(&v->mu);
    int exists = file_exists(v), open = v->db != NULL;
    int bad = open && own_identity(v, id, salt) != 0;
    pthread_mutex_unlock(&v->mu);
    char *online = sibling(v, ".online");
    outcome(o, "error", "The online copy kept changing, try again.");
    if (exists && !open)
        outcome(o, "error", "Unlock the database to synchronize.");
    else if (bad)
        outcome(o, "error", "Could not read the database file.");
    for (int attempt = 0; attempt < 4 && (open || !exists) && !bad; attempt++) {
        Reply r = {0};
        Buf req = {0};
        add_line(&req, "have", exists ? acct_get(&a, "revision") : "");
        int got = http_post(v, gen, "/download", token, req.p, req.n, 60, &r);
        buf_free(&req);
        now_iso(now);
        if (got < 0 || r.status == 401 || (r.status != 200 && r.status != 204 && r.status != 304)) {
            if (got == -2)
                outcome(o, "error", "Synchronization was cancelled.");
            else if (got < 0)
                outcome(o, "error", NO_REACH);
            else if (r.status == 401)
                logged_out(v, &r, o);
            else
                snprintf(o->msg, sizeof o->msg, "The online sync answered with an error (status %d).", r.status);
            buf_free(&r.body);
            break;
        }
        snprintf(rev, sizeof rev, "%d", r.status == 204 ? 0 : atoi(r.revision));
        int fetched = r.status == 200, readable = 1;
        if (fetched)
            readable = write_file(online, r.body.p, r.body.n) == 0 && copy_identity(online, cid, csalt) == 0;
        buf_free(&r.body);
        if (!readable) {
            acct_put(v, token, "damaged", "1", NULL);
            outcome(o, "error", "The online copy is damaged and was not taken.");
            break;
        }
        if (!exists) {
            if (!fetched) {
                outcome(o, "ok", "The account has no online copy yet: create a database, its first sync uploads it.");
                break;
            }
            pthread_mutex_lock(&v->mu);
            int taken = !file_exists(v) && rename(online, v->path) == 0;
            pthread_mutex_unlock(&v->mu);
            if (!taken) {
                outcome(o, "error", "A database already exists, unlock it instead.");
                break;
            }
            acct_put(v, token, "revision", rev, "last_download", now, "unopened", "1", "vault", cid, "synced", "", NULL);
            outcome(o, "ok", "Downloaded the online copy: unlock it with the passphrase it was made under.");
            break;
        }
        int ahead = !fetched && r.status == 204, merged = 0;
        if (fetched && !replace) {
            if (strcmp(cid, id) != 0) {
                if (!strcmp(acct_get(&a, "vault"), id)) {
                    /* This device synced this vault before: another device replaced the online copy. */
                    char *kept = sibling(v, ".replaced");
                    pthread_mutex_lock(&v->mu);
                    forget_keys(v);
                    int taken = rename(v->path, kept) == 0 && rename(online, v->path) == 0;
                    pthread_mutex_unlock(&v->mu);
                    free(kept);
                    if (taken) {
                        acct_put(v, token, "revision", rev, "last_download", now, "unopened", "1", "vault", cid, "synced", "", NULL);
                        outcome(o, "ok", "Another device replaced the online copy with its database: it was downloaded here and "
                                "opens with that database's passphrase. This device's database was kept beside it.");
                    } else {
                        outcome(o, "error", "Could not take the online copy.");
                    }
                    break;
                }
                acct_put(v, token, "conflict", "1", NULL);
                outcome(o, "conflict", "The account's online copy is another database than this one: replace the online copy "
                        "with this database, or merge the two.");
                break;
            }
            unsigned char oldk[64];
            pthread_mutex_lock(&v->mu);
            /* a copy under a passphrase this vault replaced: its changes are held for review (review.c) */
            int replaced = strcmp(csalt, salt) != 0 && v->db && review_old_key(v, csalt, oldk);
            pthread_mutex_unlock(&v->mu);
            if (strcmp(csalt, salt) != 0 && !replaced) {
                /* this vault under the passphrase another device changed it to: a package (passphrase.c) */
                char *package = sibling(v, ".package");
                if (rename(online, package) != 0)
                    acct_put(v, token, "package", "1", NULL);
                free(package);
                outcome(o, "needs_passphrase", "The online copy has another passphrase: enter it to open the copy.");
                break;
            }
            pthread_mutex_lock(&v->mu);
            int res = v->db ? merge_file(v, online, replaced ? oldk : NULL, &ahead, replaced) : -1;
            OPENSSL_cleanse(oldk, 64);
            pthread_mutex_unlock(&v->mu);
            if (res == -2) {
                outcome(o, "rejected", "Synchronizing with the online copy was refused: it has changes of a time this device "
                        "rejects. Nothing was written or sent; see Menu > Changes of Wrong Times.");
                break;
            }
            if (res) {
                acct_put(v, token, "damaged", "1", NULL);
                outcome(o, "error", "The online copy is damaged and was not merged.");
                break;
            }
            merged = 1;
        }
        Buf snap = {0};
        char hash[65];
        pthread_mutex_lock(&v->mu);
        int snapped = v->db && lan_copy(v, &snap) == 0;
        pthread_mutex_unlock(&v->mu);
        hash_hex(&snap, hash);
        if (!snapped) {
            buf_free(&snap);
            outcome(o, "error", "The database was locked during the synchronization.");
            break;
        }
        if (r.status == 304)
            ahead = strcmp(hash, acct_get(&a, "synced")) != 0;
        if (!ahead && !replace) {
            buf_free(&snap);
            acct_put(v, token, "revision", rev, "synced", hash, "vault", id, "unopened", "", "damaged", "", "package", "", NULL);
            if (merged)
                acct_put(v, token, "last_download", now, NULL);
            outcome(o, "ok", "Synchronized.");
            break;
        }
        char path[64];
        snprintf(path, sizeof path, replace ? "/upload?force=1" : "/upload?base=%s", rev);
        Reply u = {0};
        got = http_post(v, gen, path, token, snap.p, snap.n, 60, &u);
        buf_free(&snap);
        now_iso(now);
        if (got == 0 && u.status == 409) {
            buf_free(&u.body);
            continue; /* someone uploaded meanwhile: download, merge and try again */
        }
        if (got == 0 && u.status == 200) {
            reply_field(&u, "revision", rev, sizeof rev);
            acct_put(v, token, "revision", rev, "synced", hash, "vault", id, "last_upload", now, "conflict", "", "unopened", "",
                     "damaged", "", "package", "", NULL);
            if (merged)
                acct_put(v, token, "last_download", now, NULL);
            outcome(o, "ok", replace ? "The online copy is now this database." : "Synchronized.");
        } else if (got == -2) {
            outcome(o, "error", "Synchronization was cancelled.");
        } else if (got < 0) {
            outcome(o, "error", NO_REACH);
        } else if (u.status == 401) {
            logged_out(v, &u, o);
        } else {
            outcome(o, "error", "The online sync refused the upload.");
        }
        buf_free(&u.body);
        break;
    }
    unlink(online);
    free(online);
    if (strcmp(o->kind, "logged_out") != 0)
        acct_put(v, token, "message", o->msg, "error", strcmp(o->kind, "ok") ? "1" : "", "pending",
                 strcmp(o->kind, "ok") && open ? "1" : "", NULL);
    strs_free(&a);
}

static jobjectArray sync_call(JNIEnv *env, jlong h, int replace) {
    Vault *v = VAULT(h);
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    Outcome o;
    pthread_mutex_lock(&sync_mu);
    run_sync(v, gen, replace, &o);
    pthread_mutex_unlock(&sync_mu);
    return pair(env, o.kind, o.msg);
}

JNI(jobjectArray, sync)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    return sync_call(env, h, 0);
}

/* Makes the online copy this vault (after a conflict): uploaded over whatever the account holds. */
JNI(jobjectArray, replaceOnlineCopy)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    return sync_call(env, h, 1);
}

/* ---- the state the screens show ---- */

JNI(jobjectArray, syncState)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    pthread_mutex_unlock(&acct_mu);
    Buf kept = {0}; /* the account's kept copies, then the packages passphrase.c keeps beside the vault */
    buf_s(&kept, acct_get(&a, "kept"));
    kept_packages(v, &kept);
    int package = package_waiting(v) || *acct_get(&a, "package");
    /* the warnings the Online Sync screen shows, with what answers them (Widgets.accountWarnings) */
    Buf warnings = {0};
    buf_s(&warnings, !strcmp(acct_get(&a, "conflict"), "1") ? "The account's online copy is another database than this one."
        : package ? "The passphrase of this database was changed on another device: enter the new passphrase to open the "
                    "database under it, or keep it locked."
        : kept.n ? "A database under another passphrase is kept locked here: enter its passphrase to open it." : "");
    if (*acct_get(&a, "signout_id")) {
        buf_s(&warnings, "\nThe lost device \"");
        buf_s(&warnings, acct_get(&a, "signout_name"));
        buf_s(&warnings, "\" is still to be signed out: list the account's devices and sign it out with the account's password.");
    }
    char *s[16] = {*acct_get(&a, "token") ? "1" : "", (char *) acct_get(&a, "email"), (char *) acct_get(&a, "name"),
                   (char *) acct_get(&a, "last_upload"), (char *) acct_get(&a, "last_download"), v->server,
                   (char *) acct_get(&a, "note"), package ? "true" : "", (char *) acct_get(&a, "message"),
                   (char *) acct_get(&a, "error"), warnings.p ? warnings.p : "", (char *) acct_get(&a, "lock_question"),
                   (char *) acct_get(&a, "revision"), kept.p, (char *) acct_get(&a, "damaged"),
                   (char *) acct_get(&a, "pending")};
    jobjectArray r = to_java_array(env, s, 16);
    buf_free(&warnings);
    buf_free(&kept);
    strs_free(&a);
    return r;
}

/* A download waits to be opened: true until the vault is unlocked (or the download discarded). */
JNI(jboolean, unopenedDownload)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    pthread_mutex_unlock(&acct_mu);
    int unopened = !strcmp(acct_get(&a, "unopened"), "1");
    pthread_mutex_lock(&v->mu);
    int open = v->db != NULL;
    pthread_mutex_unlock(&v->mu);
    if (unopened && open) {
        acct_put(v, acct_get(&a, "token"), "unopened", "", NULL);
        unopened = 0;
    }
    strs_free(&a);
    return unopened ? JNI_TRUE : JNI_FALSE;
}

/* Drops an unopened download; a vault it replaced comes back. */
JNI(jboolean, discardDownload)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    pthread_mutex_unlock(&acct_mu);
    int done = 0;
    if (!strcmp(acct_get(&a, "unopened"), "1")) {
        char *kept = sibling(v, ".replaced");
        pthread_mutex_lock(&v->mu);
        if (!v->db) {
            done = access(kept, F_OK) == 0 ? rename(kept, v->path) == 0 : unlink(v->path) == 0;
        }
        pthread_mutex_unlock(&v->mu);
        free(kept);
        if (done)
            acct_put(v, acct_get(&a, "token"), "unopened", "", "revision", "", "vault", "", "synced", "", NULL);
    }
    strs_free(&a);
    return done ? JNI_TRUE : JNI_FALSE;
}

/* ---- the account's devices ---- */

/* An authorized call outside sync: 0 answered, or the account's token missing / unreachable (-1) / cancelled (-2). */
static int account_call(Vault *v, const char *path, const Buf *body, Strs *a, Reply *r) {
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    pthread_mutex_lock(&acct_mu);
    acct_load(v, a);
    pthread_mutex_unlock(&acct_mu);
    if (!*acct_get(a, "token"))
        return -3;
    return http_post(v, gen, path, acct_get(a, "token"), body ? body->p : "", body ? body->n : 0, 30, r);
}

/* JSON §8.7: {error, devices:[{id, label, added, last_seen, current}], logged_out, lock?:{began, ends}}. */
JNI(jstring, onlineDevices)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs a = {0};
    Reply r = {0};
    int got = account_call(v, "/devices", NULL, &a, &r);
    Buf j = {0};
    const char *error = got == -3 ? "Log in to online sync first." : got < 0 ? NO_REACH
                        : r.status == 200 || r.status == 401 ? "" : "The online sync could not list the devices.";
    buf_s(&j, "{\"error\":");
    buf_json(&j, error);
    buf_s(&j, ",\"devices\":[");
    char began[32], ends[32];
    began[0] = ends[0] = 0;
    if (got == 0 && r.status == 200) {
        int first = 1;
        for (const char *l = r.body.p; l && *l; l += strcspn(l, "\n") + (l[strcspn(l, "\n")] == '\n')) {
            if (strncmp(l, "device=", 7) != 0)
                continue;
            char line[1024], *f[4] = {0};
            snprintf(line, sizeof line, "%.*s", (int) strcspn(l + 7, "\n"), l + 7);
            char *p = line;
            for (int i = 0; i < 4 && p; i++) {
                f[i] = p;
                p = strchr(p, '\t');
                if (p)
                    *p++ = 0;
            }
            if (!f[3])
                continue;
            buf_s(&j, first ? "{\"id\":" : ",{\"id\":");
            first = 0;
            buf_json(&j, f[0]);
            buf_s(&j, ",\"label\":");
            buf_json(&j, f[1]);
            buf_s(&j, ",\"added\":");
            buf_json(&j, f[2]);
            buf_s(&j, ",\"last_seen\":");
            buf_json(&j, f[3]);
            buf_s(&j, !strcmp(f[0], acct_get(&a, "device")) ? ",\"current\":true}" : ",\"current\":false}");
        }
        reply_field(&r, "began", began, sizeof began);
        reply_field(&r, "ends", ends, sizeof ends);
    }
    buf_s(&j, "],\"logged_out\":");
    buf_s(&j, got == 0 && r.status == 401 ? "true" : "false");
    if (*ends) {
        buf_s(&j, ",\"lock\":{\"began\":");
        buf_json(&j, began);
        buf_s(&j, ",\"ends\":");
        buf_json(&j, ends);
        buf_s(&j, "}");
    }
    buf_s(&j, "}");
    if (got == 0 && r.status == 401) {
        Outcome o;
        logged_out(v, &r, &o);
    } else if (got == 0 && r.status == 200) {
        /* A lock this device has not answered yet becomes the lock question (syncState 11). */
        acct_put(v, acct_get(&a, "token"), "lock_question", *ends && strcmp(ends, acct_get(&a, "lock_kept")) ? ends : "", NULL);
    }
    jstring s = to_java(env, j.p);
    buf_free(&j);
    buf_free(&r.body);
    strs_free(&a);
    return s;
}

JNI(jobjectArray, renameDevice)(JNIEnv *env, jclass cls, jlong h, jstring jname) {
    (void) cls;
    Vault *v = VAULT(h);
    char *name = from_java(env, jname), *n = name;
    while (*n == ' ')
        n++;
    for (size_t k = strlen(n); k && n[k - 1] == ' ';)
        n[--k] = 0;
    if (!*n) {
        free_str(name);
        return pair(env, "invalid", "This field is required");
    }
    Strs a = {0};
    Reply r = {0};
    Buf body = {0};
    add_line(&body, "name", n);
    int got = account_call(v, "/rename", &body, &a, &r);
    jobjectArray res;
    if (got == 0 && r.status == 200) {
        acct_put(v, acct_get(&a, "token"), "name", n, NULL);
        res = pair(env, "ok", "");
    } else if (got == 0 && r.status == 401) {
        Outcome o;
        logged_out(v, &r, &o);
        res = pair(env, "logged_out", o.msg);
    } else if (got == 0) {
        res = pair(env, "invalid", "The online sync did not take this name.");
    } else {
        res = pair(env, got == -3 ? "logged_out" : "unreachable", got == -3 ? "Log in to online sync first." : NO_REACH);
    }
    buf_free(&body);
    buf_free(&r.body);
    strs_free(&a);
    free_str(name);
    return res;
}

/* SignOutResult words: OK NOT_A_DEVICE WRONG_PASSWORD TOO_MANY_ATTEMPTS LOGGED_OUT SIGNED_OUT UNREACHABLE. */
static const char *sign_out(Vault *v, const char *id, const char *pass) {
    Buf body = {0};
    add_line(&body, "device", id);
    add_line(&body, "password", pass);
    Strs a = {0};
    Reply r = {0};
    int got = account_call(v, "/signout", &body, &a, &r);
    const char *word = "UNREACHABLE";
    if (got == -3) {
        word = "LOGGED_OUT";
    } else if (got == 0) {
        char reason[32];
        reply_field(&r, "reason", reason, sizeof reason);
        word = r.status == 200 ? "OK" : r.status == 404 ? "NOT_A_DEVICE" : r.status == 403 ? "WRONG_PASSWORD"
               : r.status == 429 ? "TOO_MANY_ATTEMPTS" : r.status != 401 ? "UNREACHABLE"
               : strcmp(reason, "signed_out") ? "LOGGED_OUT" : "SIGNED_OUT";
        if (r.status == 401) {
            Outcome o;
            logged_out(v, &r, &o);
        }
    }
    /* a sign-out the passphrase process left waiting is done with it */
    if ((!strcmp(word, "OK") || !strcmp(word, "NOT_A_DEVICE")) && a.n && !strcmp(acct_get(&a, "signout_id"), id))
        acct_put(v, acct_get(&a, "token"), "signout_id", "", "signout_name", "", NULL);
    OPENSSL_cleanse(body.p, body.n);
    buf_free(&body);
    buf_free(&r.body);
    strs_free(&a);
    return word;
}

JNI(jstring, signOutDevice)(JNIEnv *env, jclass cls, jlong h, jstring jid, jbyteArray jpass) {
    (void) cls;
    char *id = from_java(env, jid);
    size_t plen;
    unsigned char *pass = read_bytes(env, jpass, &plen);
    pass[plen] = 0;
    const char *word = sign_out(VAULT(h), id, (char *) pass);
    OPENSSL_clear_free(pass, plen + 1);
    free_str(id);
    return to_java(env, word);
}

/* ---- the passphrase process's online steps (passphrase.c) ---- */

/* The lost device's sign-out put off ("later"): the Online Sync screen asks for it (syncState 10) until it is done. */
static void sign_out_later(Vault *v, const char *id, const char *name) {
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    pthread_mutex_unlock(&acct_mu);
    acct_put(v, acct_get(&a, "token"), "signout_id", id, "signout_name", name, NULL);
    strs_free(&a);
}

static int online_logged_in(const Vault *v) {
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    pthread_mutex_unlock(&acct_mu);
    int in = *acct_get(&a, "token") != 0;
    strs_free(&a);
    return in;
}

/*
 * upload: the vault, now under its new passphrase, goes online after the copy under the replaced one is
 * merged (its changes held, review.c); the other devices find a copy under another passphrase at their
 * next sync and ask for it (unlockPackage). NULL or the error.
 */
static const char *online_upload(Vault *v) {
    static Outcome o;
    pthread_mutex_lock(&sync_mu);
    run_sync(v, __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST), 0, &o);
    pthread_mutex_unlock(&sync_mu);
    return strcmp(o.kind, "ok") ? o.msg : NULL;
}

/* The lock question: remember keeps the login lock (and asks no more about it); otherwise it is lifted. */
JNI(jobjectArray, decideAccountLock)(JNIEnv *env, jclass cls, jlong h, jboolean remember) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs a = {0};
    Reply r = {0};
    jobjectArray res;
    if (remember) {
        pthread_mutex_lock(&acct_mu);
        acct_load(v, &a);
        pthread_mutex_unlock(&acct_mu);
        acct_put(v, acct_get(&a, "token"), "lock_kept", acct_get(&a, "lock_question"), "lock_question", "", NULL);
        res = pair(env, "ok", "");
    } else {
        int got = account_call(v, "/unlock_logins", NULL, &a, &r);
        if (got == 0 && r.status == 200) {
            acct_put(v, acct_get(&a, "token"), "lock_question", "", NULL);
            res = pair(env, "ok", "New logins to the account are possible again.");
        } else {
            res = pair(env, "error", got == -3 ? "Log in to online sync first." : NO_REACH);
        }
    }
    buf_free(&r.body);
    strs_free(&a);
    return res;
}

/* Keeps the online copy that did not read (syncState 14) for a later look; returns where, or "". */
JNI(jstring, takeDamagedBackup)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs a = {0};
    Reply r = {0};
    char stamp[32], suffix[48];
    now_iso(stamp);
    snprintf(suffix, sizeof suffix, ".damaged-%s", stamp);
    char *path = sibling(v, suffix);
    int got = account_call(v, "/download", NULL, &a, &r);
    int ok = got == 0 && r.status == 200 && write_file(path, r.body.p, r.body.n) == 0;
    if (ok)
        acct_put(v, acct_get(&a, "token"), "damaged", "", NULL);
    jstring s = to_java(env, ok ? path : "");
    free(path);
    buf_free(&r.body);
    strs_free(&a);
    return s;
}

/*
 * Merges the account's online copy made under another passphrase (another vault, as when a device with its own
 * vault logged in to the account) into this vault, then makes the online copy this vault: the other devices take
 * it at their next sync. [UnlockKind word, message].
 */
static jobjectArray merge_online_package(JNIEnv *env, jclass cls, jlong h, jbyteArray jpass) {
    (void) cls;
    Vault *v = VAULT(h);
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    Strs a = {0};
    pthread_mutex_lock(&acct_mu);
    acct_load(v, &a);
    pthread_mutex_unlock(&acct_mu);
    pthread_mutex_lock(&v->mu);
    int open = v->db != NULL;
    pthread_mutex_unlock(&v->mu);
    if (!*acct_get(&a, "token") || !open) {
        strs_free(&a);
        return pair(env, "READ_ERROR", open ? "Log in to online sync first." : "Unlock the database first.");
    }
    char *online = sibling(v, ".online");
    const char *kind = "READ_ERROR", *msg = NO_REACH;
    Outcome o;
    Reply r = {0};
    pthread_mutex_lock(&sync_mu);
    int got = http_post(v, gen, "/download", acct_get(&a, "token"), "", 0, 60, &r);
    sqlite3 *copy = NULL;
    if (got == -2) {
        kind = "CANCELLED";
        msg = "";
    } else if (got == 0 && r.status == 401) {
        logged_out(v, &r, &o);
        msg = o.msg;
    } else if (got == 0 && r.status != 200) {
        msg = "The account has no online copy to merge.";
    } else if (got == 0 && (write_file(online, r.body.p, r.body.n) != 0
                            || !(copy = open_db(online, SQLITE_OPEN_READONLY)))) {
        msg = "The online copy is damaged and was not merged.";
    }
    buf_free(&r.body);
    if (copy) {
        unsigned char k[64];
        size_t plen;
        unsigned char *pass = read_bytes(env, jpass, &plen);
        const char *err = file_key(v, gen, copy, pass, plen, k);
        OPENSSL_clear_free(pass, plen + 1);
        sqlite3_close(copy);
        int ahead = 0;
        if (!err) {
            pthread_mutex_lock(&v->mu);
            err = v->db && merge_file(v, online, k, &ahead, 0) == 0 ? NULL : "READ_ERROR";
            pthread_mutex_unlock(&v->mu);
        }
        OPENSSL_cleanse(k, 64);
        kind = err ? err : "OK";
        msg = !err ? "" : !strcmp(err, "WRONG") ? "This is not the passphrase of the online copy."
              : !strcmp(err, "CANCELLED") ? "" : !strcmp(err, "NO_MEMORY") ? "Could not derive the key of the online copy."
              : "The online copy is damaged and was not merged.";
        if (!err) {
            run_sync(v, gen, 1, &o);
            kind = strcmp(o.kind, "ok") ? "READ_ERROR" : "OK";
            msg = strcmp(o.kind, "ok") ? o.msg : "Merged the online copy into this database, which is now the online copy.";
        }
    }
    pthread_mutex_unlock(&sync_mu);
    unlink(online);
    free(online);
    jobjectArray res = pair(env, kind, msg);
    strs_free(&a);
    return res;
}
