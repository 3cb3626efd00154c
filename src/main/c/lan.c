/*
 * libzaltalix, local network sync (included at the end of zaltalix.c): lanStart, lanDisable, lanStatus,
 * lanCommand, lanPassphrase, lanJoinNewDevice, lanMemberPassphrase, lanResume.
 *
 * Each handle that turns it on gets a Lan: an X25519 key pair (its fingerprint is the first 16 bytes of
 * SHA-256 of the public key; the device id the first 8), a TCP listener on a free port and a background
 * thread. Connections start with a handshake: magic, public key and a 16-byte nonce each way; both
 * sides then hold SHA-256("zaltalix lan" | X25519 shared secret | initiator nonce | responder nonce)
 * as the AES-256-GCM key of the connection. A message is a record (zaltalix.c's encode) sealed with
 * that key, AAD = direction byte + 8-byte counter, sent as a 4-byte big-endian length and the sealed
 * bytes. A member is known by its public key: a connection from any other key is refused.
 *
 * Discovery: a device in onboarding mode answers UDP probes on LAN_UDP_PORT. The joiner sends its
 * probe to the broadcast address of each interface and to the address the system property
 * zaltalix.lan.probe (or the environment's ZALTALIX_LAN_PROBE) names, "host" or "host:port".
 *
 * Onboarding (listener)              joiner
 *   <- offer(name, platform, port)
 *   listener(name) ->                 compares keys: confirmed / mismatch
 *   accepted / rejected ->
 *   <- passphrase                     checked against the vault file
 *   code / wrong_passphrase ->        a 6-character code shows on the listener
 *   <- code                           a wrong one rolls the code; LAN_ATTEMPTS failures lock out
 *   database(file, members) ->        the joiner writes it as its vault (or merges it into its own)
 *
 * Sync: each side sends every entry with the time of its latest log row, and a tombstone for every
 * name the log has but the entries table lacks (a delete, or the old name of a rename); the newer
 * side wins per name, equal times go to the greater record, and an applied change is logged with
 * its own time, so both devices end with the same entries and neither side's changes are lost.
 *
 * Kept across restarts: this device's key pair, name, port and whether sync is on, its members, the
 * removed ones, the log and the sync lines, as one record (lan_record) sealed in the vault's table
 *   lan(id BLOB PRIMARY KEY, data BLOB)  the row "state"; AAD "lan" + id
 * written when it changes while the vault is unlocked and read when the vault is unlocked (lan_unlocked),
 * which starts the listener again when sync was on. A copy of the vault file that leaves the device (a
 * joiner's, the online copy) goes without that table (lan_copy): the key pair is this device's alone.
 */
#include <arpa/inet.h>
#include <errno.h>
#include <ifaddrs.h>
#include <net/if.h>
#include <netinet/in.h>
#include <poll.h>
#include <stdarg.h>
#include <sys/socket.h>

#define LAN_UDP_PORT 47913
#define LAN_ONBOARD_SECONDS 600
#define LAN_ATTEMPTS 5
#define LAN_MAX 16
#define LAN_EVENTS 40
#define LAN_MAX_MSG (64 << 20)
#define LAN_CROWD 5 /* connections within a minute of onboarding that make the warning */

typedef struct {
    char id[17], name[128], fp[40], addr[64], last_sync[32], last_seen[32], added_at[32], added_by[128];
    char pass_result[16], pass_msg[160];
    unsigned char pub[32];
    int online, other_pass, platform;
    unsigned char salt[16], check[64];
    size_t checklen;
    sqlite3_int64 n, r, p;
} LanMember;

typedef struct {
    int fd, initiator;
    unsigned char key[32], peer[32];
    uint64_t sent, got;
} LanConn;

typedef struct {
    int used, closed;
    LanConn *c;
    char name[128], host[64], fp[40], when[32];
    int platform;
} LanOffer;

typedef struct {
    char label[16], host[64];
    time_t seen;
} LanListener;

typedef struct {
    char time[32], event[200], peer[128];
    int alert;
} LanEvent;

typedef struct {
    char when[32], host[64], detail[160];
} LanAttempt;

typedef struct {
    Vault *v;
    pthread_mutex_t mu;
    int running, stop, threads, tcp, udp, port, wake[2];
    EVP_PKEY *key;
    unsigned char pub[32];
    char id[17], fp[40], name[128], error[200];
    LanMember members[LAN_MAX];
    int nmembers, removed_self, sync_req;
    LanMember removed[LAN_MAX];
    int nremoved;
    char removed_at[LAN_MAX][32];
    /* onboarding */
    char ob_phase[16], label[8], code[8], ob_result[200];
    time_t ob_end;
    LanOffer offers[8];
    int joiner, attempts_left, wrong_pass, wrong_codes, lockout;
    char lockout_summary[300];
    LanAttempt attempts[LAN_CROWD]; /* connections from others while one device is being added */
    int nattempts, ignored;
    time_t tries[2 * LAN_CROWD], dismissed; /* when the last connections came while onboarding */
    /* joining */
    char j_phase[24], j_host[64], j_error[200], j_address_error[200], listener_name[128], listener_fp[40], probe[128];
    LanListener listeners[8];
    int nlisteners, j_wrong_pass, j_code_left, j_wrong_code, j_rolled, j_received, j_confirmed, j_accepted, searching, j_crowded, j_warning;
    LanConn *j;
    unsigned char *j_pass;
    size_t j_passlen;
    /* upkeep */
    LanEvent events[LAN_EVENTS];
    int nevents, unseen;
    Strs changes;
    long merges;
    int fds[64];
    Buf saved; /* the record last written to the vault; the vault's mutex guards it */
} Lan;

static pthread_mutex_t lan_reg_mu = PTHREAD_MUTEX_INITIALIZER;
static Lan *lan_reg[64]; /* a test process makes many handles */

/* v's local network state, or NULL when it has none yet. lan_reg_mu held. */
static Lan *lan_find(const Vault *v) {
    for (int i = 0; i < 64; i++)
        if (lan_reg[i] && lan_reg[i]->v == v)
            return lan_reg[i];
    return NULL;
}

/* The Lan of a handle, made on first use and kept for the handle's life. */
static Lan *lan_of(Vault *v) {
    pthread_mutex_lock(&lan_reg_mu);
    Lan *l = lan_find(v);
    for (int i = 0; i < 64 && !l; i++)
        if (!lan_reg[i]) {
            l = lan_reg[i] = calloc(1, sizeof(Lan));
            if (!l)
                abort();
            l->v = v;
            pthread_mutex_init(&l->mu, NULL);
            l->tcp = l->udp = l->wake[0] = l->wake[1] = -1;
            l->joiner = -1;
            strcpy(l->ob_phase, "off");
            strcpy(l->j_phase, "off");
            for (int k = 0; k < 64; k++)
                l->fds[k] = -1;
        }
    pthread_mutex_unlock(&lan_reg_mu);
    return l;
}

/* ---- small helpers ---- */

static void hex(const unsigned char *p, size_t n, char *out) {
    for (size_t i = 0; i < n; i++)
        sprintf(out + 2 * i, "%02x", p[i]);
    out[2 * n] = 0;
}

static int unhex(const char *s, unsigned char *out, size_t cap) {
    size_t n = strlen(s) / 2;
    if (n > cap)
        return -1;
    for (size_t i = 0; i < n; i++) {
        unsigned int b;
        if (sscanf(s + 2 * i, "%2x", &b) != 1)
            return -1;
        out[i] = (unsigned char) b;
    }
    return (int) n;
}

static void fingerprint(const unsigned char pub[32], char fp[40], char id[17]) {
    unsigned char h[32];
    EVP_Digest(pub, 32, h, NULL, EVP_sha256(), NULL);
    char x[33];
    hex(h, 16, x);
    for (int i = 0, o = 0; i < 8; i++) { /* "ab12 cd34 …", easy to read out on both screens */
        memcpy(fp + o, x + 4 * i, 4);
        o += 4;
        fp[o++] = i < 7 ? ' ' : 0;
    }
    hex(h, 8, id);
}

static void lan_event(Lan *l, const char *event, const char *peer, int alert) {
    if (l->nevents == LAN_EVENTS) {
        memmove(l->events, l->events + 1, sizeof(LanEvent) * (LAN_EVENTS - 1));
        l->nevents--;
    }
    LanEvent *e = &l->events[l->nevents++];
    now_iso(e->time);
    snprintf(e->event, sizeof e->event, "%s", event);
    snprintf(e->peer, sizeof e->peer, "%s", peer);
    e->alert = alert;
    if (alert)
        l->unseen++;
}

static void strs_addz(Strs *l, const char *s) { strs_add(l, s, strlen(s)); }

static void track_fd(Lan *l, int fd, int on) {
    for (int i = 0; i < 64; i++)
        if (on ? l->fds[i] == -1 : l->fds[i] == fd) {
            l->fds[i] = on ? fd : -1;
            return;
        }
}

/* ---- connections ---- */

static int write_all(int fd, const void *p, size_t n) {
    const char *c = p;
    while (n) {
        ssize_t k = send(fd, c, n, MSG_NOSIGNAL);
        if (k <= 0) {
            if (k < 0 && errno == EINTR)
                continue;
            return -1;
        }
        c += k;
        n -= (size_t) k;
    }
    return 0;
}

static int read_all(int fd, void *p, size_t n) {
    char *c = p;
    while (n) {
        ssize_t k = recv(fd, c, n, 0);
        if (k <= 0) {
            if (k < 0 && errno == EINTR)
                continue;
            return -1;
        }
        c += k;
        n -= (size_t) k;
    }
    return 0;
}

static int lan_shared(EVP_PKEY *mine, const unsigned char peer[32], unsigned char out[32]) {
    EVP_PKEY *p = EVP_PKEY_new_raw_public_key(EVP_PKEY_X25519, NULL, peer, 32);
    EVP_PKEY_CTX *c = p ? EVP_PKEY_CTX_new(mine, NULL) : NULL;
    size_t n = 32;
    int ok = c && EVP_PKEY_derive_init(c) == 1 && EVP_PKEY_derive_set_peer(c, p) == 1 && EVP_PKEY_derive(c, out, &n) == 1 && n == 32;
    EVP_PKEY_CTX_free(c);
    EVP_PKEY_free(p);
    return ok ? 0 : -1;
}

static LanConn *handshake(Lan *l, int fd, int initiator) {
    unsigned char mine[52], theirs[52], shared[32];
    memcpy(mine, "ZLX1", 4);
    pthread_mutex_lock(&l->mu);
    memcpy(mine + 4, l->pub, 32);
    EVP_PKEY *key = l->key;
    EVP_PKEY_up_ref(key);
    pthread_mutex_unlock(&l->mu);
    LanConn *c = calloc(1, sizeof(LanConn));
    int ok = c && RAND_bytes(mine + 36, 16) == 1 && write_all(fd, mine, 52) == 0 && read_all(fd, theirs, 52) == 0
             && memcmp(theirs, "ZLX1", 4) == 0 && lan_shared(key, theirs + 4, shared) == 0;
    EVP_PKEY_free(key);
    if (ok) {
        EVP_MD_CTX *d = EVP_MD_CTX_new();
        ok = d && EVP_DigestInit_ex(d, EVP_sha256(), NULL) == 1 && EVP_DigestUpdate(d, "zaltalix lan", 12) == 1
             && EVP_DigestUpdate(d, shared, 32) == 1 && EVP_DigestUpdate(d, initiator ? mine + 36 : theirs + 36, 16) == 1
             && EVP_DigestUpdate(d, initiator ? theirs + 36 : mine + 36, 16) == 1 && EVP_DigestFinal_ex(d, c->key, NULL) == 1;
        EVP_MD_CTX_free(d);
    }
    OPENSSL_cleanse(shared, 32);
    if (!ok) {
        free(c);
        return NULL;
    }
    c->fd = fd;
    c->initiator = initiator;
    memcpy(c->peer, theirs + 4, 32);
    return c;
}

static void conn_aad(unsigned char aad[9], int dir, uint64_t n) {
    aad[0] = (unsigned char) dir;
    for (int i = 0; i < 8; i++)
        aad[1 + i] = (unsigned char) (n >> (56 - 8 * i));
}

static int conn_send(LanConn *c, const Strs *m) {
    Buf pt = {0}, ct = {0};
    unsigned char aad[9], h[4];
    conn_aad(aad, c->initiator ? 'I' : 'R', c->sent++);
    encode(m, &pt);
    int ok = seal(c->key, aad, 9, pt.p ? pt.p : "", pt.n, &ct) == 0;
    h[0] = (unsigned char) (ct.n >> 24), h[1] = (unsigned char) (ct.n >> 16), h[2] = (unsigned char) (ct.n >> 8), h[3] = (unsigned char) ct.n;
    ok = ok && write_all(c->fd, h, 4) == 0 && write_all(c->fd, ct.p, ct.n) == 0;
    buf_free(&pt);
    buf_free(&ct);
    return ok ? 0 : -1;
}

/* Sends the words given (up to a NULL) as one message. */
static int conn_say(LanConn *c, const char *w0, ...) {
    Strs m = {0};
    va_list ap;
    va_start(ap, w0);
    for (const char *w = w0; w; w = va_arg(ap, const char *))
        strs_addz(&m, w);
    va_end(ap);
    int r = conn_send(c, &m);
    strs_free(&m);
    return r;
}

static int conn_recv(LanConn *c, Strs *m) {
    unsigned char h[4], aad[9];
    if (read_all(c->fd, h, 4))
        return -1;
    size_t n = (size_t) h[0] << 24 | (size_t) h[1] << 16 | (size_t) h[2] << 8 | h[3];
    if (n < 28 || n > LAN_MAX_MSG)
        return -1;
    unsigned char *ct = malloc(n);
    Buf pt = {0};
    conn_aad(aad, c->initiator ? 'R' : 'I', c->got++);
    int ok = ct && read_all(c->fd, ct, n) == 0 && unseal(c->key, aad, 9, ct, n, &pt) == 0
             && decode((unsigned char *) pt.p, pt.n, m) == 0 && m->n > 0;
    free(ct);
    buf_free(&pt);
    return ok ? 0 : -1;
}

static void conn_close(Lan *l, LanConn *c) {
    if (!c)
        return;
    pthread_mutex_lock(&l->mu);
    track_fd(l, c->fd, 0);
    pthread_mutex_unlock(&l->mu);
    close(c->fd);
    OPENSSL_cleanse(c->key, 32);
    free(c);
}

/* A TCP connection to "host:port" (2 s to connect, 20 s per read), tracked so lanDisable can end it. */
static int lan_connect(Lan *l, const char *addr) {
    char host[64];
    snprintf(host, sizeof host, "%s", addr);
    char *colon = strrchr(host, ':');
    if (!colon)
        return -1;
    *colon = 0;
    struct sockaddr_in sa = {.sin_family = AF_INET, .sin_port = htons((uint16_t) atoi(colon + 1))};
    if (inet_pton(AF_INET, host, &sa.sin_addr) != 1)
        return -1;
    int fd = socket(AF_INET, SOCK_STREAM | SOCK_CLOEXEC | SOCK_NONBLOCK, 0);
    if (fd < 0)
        return -1;
    int rc = connect(fd, (struct sockaddr *) &sa, sizeof sa), err = 0;
    socklen_t len = sizeof err;
    struct pollfd p = {.fd = fd, .events = POLLOUT};
    if ((rc < 0 && (errno != EINPROGRESS || poll(&p, 1, 2000) != 1 || getsockopt(fd, SOL_SOCKET, SO_ERROR, &err, &len) || err))) {
        close(fd);
        return -1;
    }
    fcntl(fd, F_SETFL, fcntl(fd, F_GETFL) & ~O_NONBLOCK);
    struct timeval tv = {20, 0};
    setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    pthread_mutex_lock(&l->mu);
    track_fd(l, fd, 1);
    pthread_mutex_unlock(&l->mu);
    return fd;
}

typedef struct {
    Lan *l;
    int fd;
    char arg[64];
} LanTask;

static void lan_spawn(Lan *l, void *(*fn)(void *), int fd, const char *arg) {
    LanTask *t = calloc(1, sizeof(LanTask));
    if (!t)
        abort();
    t->l = l;
    t->fd = fd;
    snprintf(t->arg, sizeof t->arg, "%s", arg ? arg : "");
    pthread_t th;
    l->threads++; /* mutex held */
    if (pthread_create(&th, NULL, fn, t) != 0) {
        l->threads--;
        free(t);
        return;
    }
    pthread_detach(th);
}

static void lan_done(LanTask *t) {
    pthread_mutex_lock(&t->l->mu);
    t->l->threads--;
    pthread_mutex_unlock(&t->l->mu);
    free(t);
}

static LanMember *member_by_pub(Lan *l, const unsigned char pub[32]) {
    for (int i = 0; i < l->nmembers; i++)
        if (!memcmp(l->members[i].pub, pub, 32))
            return &l->members[i];
    return NULL;
}

static LanMember *member_by_id(Lan *l, const char *id) {
    for (int i = 0; i < l->nmembers; i++)
        if (!strcmp(l->members[i].id, id))
            return &l->members[i];
    return NULL;
}

static LanMember *add_member(Lan *l, const unsigned char pub[32], const char *name, const char *addr, const char *by) {
    LanMember *m = member_by_pub(l, pub);
    if (!m && l->nmembers < LAN_MAX) {
        m = &l->members[l->nmembers++];
        memset(m, 0, sizeof *m);
        memcpy(m->pub, pub, 32);
        fingerprint(pub, m->fp, m->id);
        now_iso(m->added_at);
        snprintf(m->added_by, sizeof m->added_by, "%s", by);
        m->platform = 3;
    }
    if (m) {
        snprintf(m->name, sizeof m->name, "%s", name);
        if (addr[0])
            snprintf(m->addr, sizeof m->addr, "%s", addr);
    }
    return m;
}

static void peer_ip(int fd, char out[64]) {
    struct sockaddr_in sa;
    socklen_t len = sizeof sa;
    out[0] = 0;
    if (getpeername(fd, (struct sockaddr *) &sa, &len) == 0)
        inet_ntop(AF_INET, &sa.sin_addr, out, 64);
}

/* ---- the vault side: whole file, passphrase check, sync items ---- */

static int read_file(const char *path, Buf *out) {
    FILE *f = fopen(path, "rb");
    if (!f)
        return -1;
    char b[8192];
    size_t n;
    while ((n = fread(b, 1, sizeof b, f)) > 0)
        buf_add(out, b, n);
    int err = ferror(f);
    fclose(f);
    return err ? -1 : 0;
}

/* The salt, KDF parameters and check value of the vault file at path. */
static int read_meta(const char *path, LanMember *m) {
    sqlite3 *db = open_db(path, SQLITE_OPEN_READONLY);
    Buf salt = {0}, check = {0};
    int ok = db && meta_int(db, "scrypt_n", &m->n) == 0 && meta_int(db, "scrypt_r", &m->r) == 0 && meta_int(db, "scrypt_p", &m->p) == 0
             && meta_blob(db, "salt", &salt) == 0 && salt.n == 16 && meta_blob(db, "check", &check) == 0 && check.n <= sizeof m->check;
    if (ok) {
        memcpy(m->salt, salt.p, 16);
        memcpy(m->check, check.p, check.n);
        m->checklen = check.n;
    }
    buf_free(&salt);
    buf_free(&check);
    sqlite3_close(db);
    return ok ? 0 : -1;
}

/* Derives the keys of a vault with meta m from pass: 0 and k filled when the passphrase is its own. */
static int meta_key(Vault *v, const LanMember *m, const unsigned char *pass, size_t passlen, unsigned char k[64]) {
    int gen = __atomic_load_n(&v->cancel_gen, __ATOMIC_SEQ_CST);
    if (derive(v, gen, pass, passlen, m->salt, 16, m->n, m->r, m->p, k))
        return -1;
    Buf none = {0};
    int ok = unseal(k, "check", 5, m->check, m->checklen, &none) == 0;
    buf_free(&none);
    return ok ? 0 : -1;
}

/* ---- kept in the vault ---- */

static char *sibling(const Vault *v, const char *suffix); /* online.c */

/* The vault file at v->path without the lan table, for a copy that leaves this device. v->mu held. */
static int lan_copy(Vault *v, Buf *out) {
    sqlite3 *src = v->db ? v->db : open_db(v->path, SQLITE_OPEN_READONLY);
    if (!src || !has_table(src, "lan")) {
        if (src && src != v->db)
            sqlite3_close(src);
        return read_file(v->path, out);
    }
    char *tmp = sibling(v, ".copy");
    unlink(tmp);
    sqlite3_stmt *st;
    int ok = sqlite3_prepare_v2(src, "VACUUM INTO ?1", -1, &st, NULL) == SQLITE_OK;
    if (ok) {
        sqlite3_bind_text(st, 1, tmp, -1, SQLITE_STATIC);
        ok = sqlite3_step(st) == SQLITE_DONE;
    }
    sqlite3_finalize(st);
    if (src != v->db)
        sqlite3_close(src);
    sqlite3 *db = ok ? open_db(tmp, SQLITE_OPEN_READWRITE) : NULL;
    ok = db && exec(db, "DROP TABLE lan; VACUUM") == 0; /* VACUUM: no page of it stays behind */
    if (sqlite3_close(db) != SQLITE_OK)
        ok = 0;
    ok = ok && read_file(tmp, out) == 0;
    unlink(tmp);
    free(tmp);
    return ok ? 0 : -1;
}

static void strs_num(Strs *r, long n) {
    char s[24];
    snprintf(s, sizeof s, "%ld", n);
    strs_addz(r, s);
}

/*
 * What a restart needs, as one record: this device's private key (hex, "" without one), name, port, whether sync is
 * on, removed, unseen alerts, merges, lockout and its summary; then, each after its count, the members (public key,
 * name, address, platform, last sync, added at, added by), the removed ones (public key, name, removed at), the log
 * (time, event, peer, alert) and the sync lines. Mutex held.
 */
static void lan_record(Lan *l, Strs *r) {
    unsigned char priv[32];
    size_t n = 32;
    char x[65] = "";
    if (l->key && EVP_PKEY_get_raw_private_key(l->key, priv, &n) == 1 && n == 32)
        hex(priv, 32, x);
    OPENSSL_cleanse(priv, 32);
    strs_addz(r, x);
    OPENSSL_cleanse(x, sizeof x);
    strs_addz(r, l->name);
    strs_num(r, l->port);
    strs_num(r, l->running);
    strs_num(r, l->removed_self);
    strs_num(r, l->unseen);
    strs_num(r, l->merges);
    strs_num(r, l->lockout);
    strs_addz(r, l->lockout_summary);
    strs_num(r, l->nmembers);
    for (int i = 0; i < l->nmembers; i++) {
        LanMember *m = &l->members[i];
        hex(m->pub, 32, x);
        strs_addz(r, x);
        strs_addz(r, m->name);
        strs_addz(r, m->addr);
        strs_num(r, m->platform);
        strs_addz(r, m->last_sync);
        strs_addz(r, m->added_at);
        strs_addz(r, m->added_by);
    }
    strs_num(r, l->nremoved);
    for (int i = 0; i < l->nremoved; i++) {
        hex(l->removed[i].pub, 32, x);
        strs_addz(r, x);
        strs_addz(r, l->removed[i].name);
        strs_addz(r, l->removed_at[i]);
    }
    strs_num(r, l->nevents);
    for (int i = 0; i < l->nevents; i++) {
        strs_addz(r, l->events[i].time);
        strs_addz(r, l->events[i].event);
        strs_addz(r, l->events[i].peer);
        strs_num(r, l->events[i].alert);
    }
    strs_num(r, l->changes.n);
    for (int i = 0; i < l->changes.n; i++)
        strs_addz(r, l->changes.s[i]);
}

/* Writes l's record into the vault when it differs from the one last written; nothing while the vault is locked. */
static void lan_save(Lan *l) {
    Vault *v = l->v;
    Strs r = {0};
    Buf b = {0};
    pthread_mutex_lock(&l->mu);
    lan_record(l, &r);
    pthread_mutex_unlock(&l->mu);
    encode(&r, &b);
    pthread_mutex_lock(&v->mu);
    if (v->db && (b.n != l->saved.n || memcmp(b.p, l->saved.p, b.n))
        && exec(v->db, "CREATE TABLE IF NOT EXISTS lan(id BLOB PRIMARY KEY, data BLOB NOT NULL)") == 0
        && put_sealed(v->db, v->key, "INSERT OR REPLACE INTO lan(id, data) VALUES (?1, ?2)", "lanstate", 8, "state", 5, &r) == 0) {
        Buf old = l->saved;
        l->saved = b;
        b = old;
    }
    pthread_mutex_unlock(&v->mu);
    if (b.p)
        OPENSSL_cleanse(b.p, b.n);
    buf_free(&b);
    for (int i = 0; i < r.n; i++)
        OPENSSL_cleanse(r.s[i], strlen(r.s[i]));
    strs_free(&r);
}

typedef struct {
    char **name, **time;
    int *del;
    Strs *rec;
    int n;
} Items;

static void items_free(Items *it) {
    for (int i = 0; i < it->n; i++) {
        free(it->name[i]);
        free(it->time[i]);
        strs_free(&it->rec[i]);
    }
    free(it->name);
    free(it->time);
    free(it->del);
    free(it->rec);
    memset(it, 0, sizeof *it);
}

static int items_find(const Items *it, const char *name) {
    for (int i = 0; i < it->n; i++)
        if (!strcmp(it->name[i], name))
            return i;
    return -1;
}

static int items_add(Items *it, const char *name) {
    int i = items_find(it, name);
    if (i >= 0)
        return i;
    i = it->n++;
    it->name = realloc(it->name, sizeof(char *) * it->n);
    it->time = realloc(it->time, sizeof(char *) * it->n);
    it->del = realloc(it->del, sizeof(int) * it->n);
    it->rec = realloc(it->rec, sizeof(Strs) * it->n);
    if (!it->name || !it->time || !it->del || !it->rec)
        abort();
    it->name[i] = strdup(name);
    it->time[i] = strdup("");
    it->del[i] = 1;
    memset(&it->rec[i], 0, sizeof(Strs));
    return i;
}

static void set_time(Items *it, int i, const char *t) {
    free(it->time[i]);
    it->time[i] = strdup(t);
}

static void collect_entry(Strs *e, void *arg) {
    Items *it = arg;
    int i = items_add(it, e->s[0]);
    it->del[i] = 0;
    for (int k = 0; k < e->n; k++)
        strs_addz(&it->rec[i], e->s[k]);
}

/*
 * Every entry of v with the time of its name's latest log row, and a tombstone for each name the log
 * has but the entries lack, dated by the row that followed its last one (the rename or the delete).
 */
static int collect_items(Vault *v, Items *it) {
    if (each_entry(v, collect_entry, it))
        return -1;
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(v->db, "SELECT seq, data FROM log ORDER BY seq", -1, &st, NULL) != SQLITE_OK)
        return -1;
    int pending = -1; /* a gone name waiting for the time of the next row */
    while (sqlite3_step(st) == SQLITE_ROW) {
        unsigned char aad[11];
        log_aad(sqlite3_column_int64(st, 0), aad);
        Buf pt = {0};
        Strs row = {0};
        if (unseal(v->key, aad, sizeof aad, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &pt) == 0
            && decode((unsigned char *) pt.p, pt.n, &row) == 0 && row.n == 6) {
            if (pending >= 0)
                set_time(it, pending, row.s[5]);
            int i = items_add(it, row.s[1]);
            set_time(it, i, row.s[5]);
            pending = it->del[i] && strcmp(row.s[0], "delete") != 0 ? i : -1;
        }
        strs_free(&row);
        buf_free(&pt);
    }
    sqlite3_finalize(st);
    return 0;
}

/* add_log with the change's own time, so a merged change keeps the time it was made. */
static int lan_log(Vault *v, const char *action, const Strs *e, const char *when) {
    return add_log_at(v, action, e, when);
}

static int rec_cmp(const Strs *a, const Strs *b) {
    for (int i = 0; i < a->n && i < b->n; i++) {
        int c = strcmp(a->s[i], b->s[i]);
        if (c)
            return c;
    }
    return a->n - b->n;
}

static int review_change(Vault *v, const char *origin, const Items *in, int i, int had, int hold, int *refused, int *failed);
static int review_refused(Vault *v, const char *origin);
static int review_replaced(Vault *v, const unsigned char salt[16]);

/*
 * Applies the other side's items that win over v's own; the number applied, -1 on failure. Mutex held.
 * With an origin (review.c): a winning item of a time this device refuses refuses the whole merge
 * (-2, no entry written), and with hold the winning items are held for review instead of applied.
 */
static int apply_items(Vault *v, const Items *in, const char *origin, int hold) {
    Items mine = {0};
    if (collect_items(v, &mine) || exec(v->db, "BEGIN IMMEDIATE")) {
        items_free(&mine);
        return -1;
    }
    int applied = 0, failed = 0, refused = 0;
    for (int pass = origin ? 0 : 1; pass < 2 && !refused; pass++)
    for (int i = 0; i < in->n && !failed; i++) {
        int j = items_find(&mine, in->name[i]);
        if (j < 0 && in->del[i])
            continue;
        if (j >= 0) {
            int t = strcmp(in->time[i], mine.time[j]);
            if (t < 0 || (t == 0 && (in->del[i] ? mine.del[j] : (!mine.del[j] && rec_cmp(&in->rec[i], &mine.rec[j]) <= 0)) ))
                continue;
            if (in->del[i] && mine.del[j])
                continue;
            if (!in->del[i] && !mine.del[j] && !rec_cmp(&in->rec[i], &mine.rec[j]))
                continue;
        }
        if (origin && review_change(v, origin, in, i, j >= 0 && !mine.del[j], hold, pass == 0 ? &refused : NULL, &failed))
            continue;
        if (pass == 0)
            continue;
        if (in->del[i]) {
            failed = del_entry(v, in->name[i]) || lan_log(v, "delete", &mine.rec[j], in->time[i]);
        } else if (in->rec[i].n >= 7 && (in->rec[i].n - 7) % 5 == 0) {
            failed = put_entry(v, &in->rec[i]) || lan_log(v, j >= 0 && !mine.del[j] ? "update" : "add", &in->rec[i], in->time[i]);
        } else {
            continue;
        }
        applied++;
    }
    items_free(&mine);
    if (refused && !failed)
        failed = review_refused(v, origin);
    if (strcmp(commit(v, failed), "OK"))
        return -1;
    return refused ? -2 : applied;
}

/* Appends items to a message: count, then per item del/put, name, time, field count, fields. */
static void items_to_msg(const Items *it, Strs *m) {
    char n[16];
    snprintf(n, sizeof n, "%d", it->n);
    strs_addz(m, n);
    for (int i = 0; i < it->n; i++) {
        strs_addz(m, it->del[i] ? "del" : "put");
        strs_addz(m, it->name[i]);
        strs_addz(m, it->time[i]);
        snprintf(n, sizeof n, "%d", it->rec[i].n);
        strs_addz(m, n);
        for (int k = 0; k < it->rec[i].n; k++)
            strs_addz(m, it->rec[i].s[k]);
    }
}

static int items_from_msg(const Strs *m, int at, Items *it) {
    if (at >= m->n)
        return -1;
    int count = atoi(m->s[at++]);
    for (int i = 0; i < count; i++) {
        if (at + 4 > m->n)
            return -1;
        int del = !strcmp(m->s[at], "del"), k = items_add(it, m->s[at + 1]), nf = atoi(m->s[at + 3]);
        it->del[k] = del;
        set_time(it, k, m->s[at + 2]);
        at += 4;
        if (nf < 0 || at + nf > m->n)
            return -1;
        for (int f = 0; f < nf; f++)
            strs_addz(&it->rec[k], m->s[at + f]);
        at += nf;
    }
    return 0;
}

/* A sync message: kind, this device's name and port, its vault's meta, then its items. */
static int sync_msg(Lan *l, const char *kind, Strs *m) {
    Vault *v = l->v;
    LanMember meta = {0};
    char port[16], num[3][24], salt[33], check[129];
    pthread_mutex_lock(&l->mu);
    strs_addz(m, kind);
    strs_addz(m, l->name);
    snprintf(port, sizeof port, "%d", l->port);
    pthread_mutex_unlock(&l->mu);
    strs_addz(m, port);
    if (read_meta(v->path, &meta))
        return -1;
    hex(meta.salt, 16, salt);
    hex(meta.check, meta.checklen, check);
    snprintf(num[0], 24, "%lld", (long long) meta.n);
    snprintf(num[1], 24, "%lld", (long long) meta.r);
    snprintf(num[2], 24, "%lld", (long long) meta.p);
    strs_addz(m, salt);
    strs_addz(m, num[0]);
    strs_addz(m, num[1]);
    strs_addz(m, num[2]);
    strs_addz(m, check);
    Items it = {0};
    pthread_mutex_lock(&v->mu);
    int ok = v->db && collect_items(v, &it) == 0;
    pthread_mutex_unlock(&v->mu);
    if (ok)
        items_to_msg(&it, m);
    items_free(&it);
    return ok ? 0 : -1;
}

/* Takes in the other side's sync message from member mb: its meta, then its winning items. */
static void sync_apply(Lan *l, const unsigned char pub[32], const Strs *m) {
    Vault *v = l->v;
    Items in = {0};
    LanMember meta = {0};
    int ok = m->n >= 8 && unhex(m->s[3], meta.salt, 16) == 16 && items_from_msg(m, 8, &in) == 0;
    int ch = ok ? unhex(m->s[7], meta.check, sizeof meta.check) : -1;
    int applied = -1, other = 0;
    char origin[128] = "";
    pthread_mutex_lock(&l->mu);
    LanMember *from = member_by_pub(l, pub);
    snprintf(origin, sizeof origin, "%s", from ? from->name : m->n > 1 ? m->s[1] : "");
    pthread_mutex_unlock(&l->mu);
    if (ok && ch > 0) {
        pthread_mutex_lock(&v->mu);
        if (v->db) {
            Buf none = {0};
            other = unseal(v->key, "check", 5, meta.check, (size_t) ch, &none) != 0;
            buf_free(&none);
            /* changes written under a passphrase this vault replaced wait for review */
            applied = apply_items(v, &in, origin, other && review_replaced(v, meta.salt));
        }
        pthread_mutex_unlock(&v->mu);
    }
    items_free(&in);
    char now[32], line[300];
    now_iso(now);
    pthread_mutex_lock(&l->mu);
    LanMember *mb = member_by_pub(l, pub);
    if (mb) {
        if (applied >= 0)
            strcpy(mb->last_sync, now);
        mb->online = 1;
        strcpy(mb->last_seen, now);
        if (other && !mb->other_pass) {
            mb->other_pass = 1;
            memcpy(mb->salt, meta.salt, 16);
            memcpy(mb->check, meta.check, (size_t) ch);
            mb->checklen = (size_t) ch;
            mb->n = atoll(m->s[4]), mb->r = atoll(m->s[5]), mb->p = atoll(m->s[6]);
        }
        if (applied == -2)
            snprintf(line, sizeof line, "%s: synchronizing with %s was refused, it has changes of a time this device rejects.", now, mb->name);
        else if (applied < 0)
            snprintf(line, sizeof line, "%s: could not synchronize with %s (this database is locked or unreadable).", now, mb->name);
        else
            snprintf(line, sizeof line, "%s: synchronized with %s, %d %s taken in.", now, mb->name, applied, applied == 1 ? "change" : "changes");
        strs_addz(&l->changes, line);
        if (l->changes.n > 30)
            strs_del(&l->changes, 0, 1);
        if (applied > 0)
            l->merges += applied;
    }
    pthread_mutex_unlock(&l->mu);
}

/* ---- onboarding (listener side) ---- */

static void new_code(Lan *l) {
    const char *abc = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"; /* no 0/O or 1/I to confuse */
    for (int i = 0; i < 6; i++)
        l->code[i] = abc[uniform(32)];
    l->code[6] = 0;
}

/*
 * A connection while onboarding, from host: it counts toward the warning of many connections within a minute, and
 * while a device is being added, one from another device is listed (detail: what it was), past LAN_CROWD ignored.
 * Mutex held.
 */
static void lan_attempt(Lan *l, const char *host, const char *detail) {
    if (!strcmp(l->ob_phase, "off"))
        return;
    memmove(l->tries + 1, l->tries, sizeof l->tries - sizeof l->tries[0]);
    l->tries[0] = time(NULL);
    if (l->joiner < 0)
        return;
    if (l->nattempts == LAN_CROWD) {
        l->ignored++;
        return;
    }
    LanAttempt *a = &l->attempts[l->nattempts++];
    now_iso(a->when);
    snprintf(a->host, sizeof a->host, "%s", host);
    snprintf(a->detail, sizeof a->detail, "%s", detail);
}

/* Ends onboarding mode: every offer's connection is closed. Mutex held. */
static void end_onboarding(Lan *l, const char *result) {
    strcpy(l->ob_phase, "off");
    snprintf(l->ob_result, sizeof l->ob_result, "%s", result);
    l->code[0] = 0;
    l->joiner = -1;
    for (int i = 0; i < 8; i++)
        if (l->offers[i].used && l->offers[i].c)
            shutdown(l->offers[i].c->fd, SHUT_RDWR);
    if (l->udp >= 0) {
        close(l->udp);
        l->udp = -1;
    }
}

/* A failed passphrase or code: the last allowed one ends onboarding and locks the vault. Mutex held. */
static int attempt_failed(Lan *l, LanOffer *o) {
    if (--l->attempts_left > 0)
        return 0;
    l->lockout = 1;
    snprintf(l->lockout_summary, sizeof l->lockout_summary, "%d wrong %s and %d wrong %s from \"%s\" (%s).", l->wrong_pass,
             l->wrong_pass == 1 ? "passphrase" : "passphrases", l->wrong_codes, l->wrong_codes == 1 ? "code" : "codes", o->name, o->host);
    lan_event(l, "Onboarding mode ended after too many wrong passphrases or codes", o->name, 1);
    if (o->c)
        conn_say(o->c, "locked", NULL);
    end_onboarding(l, "Onboarding mode ended after too many wrong passphrases or codes.");
    pthread_mutex_lock(&l->v->mu);
    forget_keys(l->v);
    pthread_mutex_unlock(&l->v->mu);
    return 1;
}

/* The joiner named by o gave the right code: it gets the vault file and the members. */
static void send_database(Lan *l, LanOffer *o, LanConn *c) {
    Buf file = {0};
    pthread_mutex_lock(&l->v->mu);
    int ok = lan_copy(l->v, &file) == 0;
    pthread_mutex_unlock(&l->v->mu);
    char *b64 = ok ? malloc(4 * (file.n / 3 + 1) + 1) : NULL;
    if (b64)
        EVP_EncodeBlock((unsigned char *) b64, (unsigned char *) file.p, (int) file.n);
    buf_free(&file);
    Strs m = {0};
    char port[16], pub[65];
    pthread_mutex_lock(&l->mu);
    strs_addz(&m, "database");
    strs_addz(&m, b64 ? b64 : "");
    snprintf(port, sizeof port, "%d", l->port);
    strs_addz(&m, l->name);
    strs_addz(&m, port);
    /* the other members, so the new device knows them too: name, public key, address */
    for (int i = 0; i < l->nmembers; i++) {
        hex(l->members[i].pub, 32, pub);
        strs_addz(&m, l->members[i].name);
        strs_addz(&m, pub);
        strs_addz(&m, l->members[i].addr);
    }
    if (b64)
        conn_send(c, &m);
    char addr[64];
    snprintf(addr, sizeof addr, "%s", o->host);
    LanMember *added = add_member(l, c->peer, o->name, addr, l->name);
    if (added)
        added->platform = o->platform;
    char res[200];
    snprintf(res, sizeof res, "\"%s\" was added.", o->name);
    lan_event(l, "Added by onboarding", o->name, 0);
    end_onboarding(l, res);
    pthread_mutex_unlock(&l->mu);
    strs_free(&m);
    free(b64);
}

static void serve_offer(Lan *l, LanConn *c, const Strs *first) {
    char ip[64];
    peer_ip(c->fd, ip);
    pthread_mutex_lock(&l->mu);
    LanOffer *o = NULL;
    int slot = -1;
    char what[160];
    snprintf(what, sizeof what, "wants to join as \"%s\"", first->n > 1 ? first->s[1] : "");
    lan_attempt(l, ip, what);
    if (!strcmp(l->ob_phase, "off") || first->n < 4) {
        pthread_mutex_unlock(&l->mu);
        conn_say(c, "ended", NULL);
        return;
    }
    for (int i = 0; i < 8 && slot < 0; i++)
        if (!l->offers[i].used)
            slot = i;
    if (slot < 0) {
        pthread_mutex_unlock(&l->mu);
        return;
    }
    o = &l->offers[slot];
    memset(o, 0, sizeof *o);
    o->used = 1;
    o->c = c;
    snprintf(o->name, sizeof o->name, "%s", first->s[1]);
    o->platform = atoi(first->s[2]);
    snprintf(o->host, sizeof o->host, "%s:%d", ip, atoi(first->s[3]));
    char id[17];
    fingerprint(c->peer, o->fp, id);
    now_iso(o->when);
    conn_say(c, "listener", l->name, NULL);
    pthread_mutex_unlock(&l->mu);
    Strs m = {0};
    while (conn_recv(c, &m) == 0) {
        const char *w = m.s[0];
        pthread_mutex_lock(&l->mu);
        int mine = l->joiner == slot;
        if (!strcmp(w, "mismatch")) {
            lan_event(l, "The other device said the keys do not match", o->name, 1);
            o->closed = 1;
        } else if (mine && !strcmp(w, "passphrase") && m.n == 2 && !l->code[0]) {
            LanMember meta = {0};
            pthread_mutex_unlock(&l->mu);
            unsigned char k[64];
            int right = read_meta(l->v->path, &meta) == 0 && meta_key(l->v, &meta, (unsigned char *) m.s[1], strlen(m.s[1]), k) == 0;
            OPENSSL_cleanse(k, 64);
            pthread_mutex_lock(&l->mu);
            char left[16];
            if (l->joiner != slot) {
            } else if (right) {
                new_code(l);
                snprintf(left, sizeof left, "%d", l->attempts_left);
                conn_say(c, "code", left, NULL);
            } else {
                l->wrong_pass++;
                lan_event(l, "Wrong passphrase", o->name, 1);
                if (!attempt_failed(l, o)) {
                    snprintf(left, sizeof left, "%d", l->attempts_left);
                    conn_say(c, "wrong_passphrase", left, NULL);
                }
            }
        } else if (mine && !strcmp(w, "code") && m.n == 2 && l->code[0]) {
            if (!strcasecmp(m.s[1], l->code)) {
                pthread_mutex_unlock(&l->mu);
                send_database(l, o, c);
                strs_free(&m);
                break;
            }
            l->wrong_codes++;
            lan_event(l, "Wrong code", o->name, 1);
            if (!attempt_failed(l, o)) {
                char left[16];
                new_code(l); /* a guessed code is worth nothing after a wrong try */
                snprintf(left, sizeof left, "%d", l->attempts_left);
                conn_say(c, "wrong_code", left, "1", NULL);
            }
        }
        pthread_mutex_unlock(&l->mu);
        strs_free(&m);
    }
    strs_free(&m);
    pthread_mutex_lock(&l->mu);
    o->closed = 1;
    o->c = NULL;
    if (l->joiner == slot && strcmp(l->ob_phase, "off")) {
        strcpy(l->ob_phase, "waiting");
        l->joiner = -1;
        l->code[0] = 0;
    }
    pthread_mutex_unlock(&l->mu);
}

/* ---- member messages (listener side) ---- */

static void serve_member(Lan *l, LanConn *c, const Strs *m) {
    char ip[64], now[32], addr[64];
    peer_ip(c->fd, ip);
    now_iso(now);
    pthread_mutex_lock(&l->mu);
    LanMember *mb = member_by_pub(l, c->peer);
    if (!mb) {
        int removed = 0;
        for (int i = 0; i < l->nremoved; i++)
            removed |= !memcmp(l->removed[i].pub, c->peer, 32);
        if (removed)
            conn_say(c, "removed", NULL);
        else
            lan_event(l, "A device that is not a member tried to connect", ip, 1);
        if (!removed)
            lan_attempt(l, ip, "not a member, with a key this device does not know");
        pthread_mutex_unlock(&l->mu);
        return;
    }
    mb->online = 1;
    strcpy(mb->last_seen, now);
    const char *w = m->s[0];
    if (!strcmp(w, "ping")) {
        if (m->n == 2) {
            snprintf(addr, sizeof addr, "%s:%d", ip, atoi(m->s[1]));
            snprintf(mb->addr, sizeof mb->addr, "%s", addr);
        }
        conn_say(c, "pong", NULL);
    } else if (!strcmp(w, "rename") && m->n == 3) {
        if (!strcmp(m->s[1], l->id))
            snprintf(l->name, sizeof l->name, "%s", m->s[2]);
        else if (member_by_id(l, m->s[1]))
            snprintf(member_by_id(l, m->s[1])->name, sizeof mb->name, "%s", m->s[2]);
    } else if (!strcmp(w, "removed")) {
        l->removed_self = 1;
        l->nmembers = 0;
        lan_event(l, "This device was removed by another member", mb->name, 1);
    } else if (!strcmp(w, "leave")) {
        lan_event(l, "Left the local network devices", mb->name, 0);
        *mb = l->members[--l->nmembers];
    } else if (!strcmp(w, "sync") && m->n >= 8) {
        snprintf(addr, sizeof addr, "%s:%d", ip, atoi(m->s[2]));
        snprintf(mb->addr, sizeof mb->addr, "%s", addr);
        unsigned char pub[32];
        memcpy(pub, c->peer, 32);
        pthread_mutex_unlock(&l->mu);
        Strs reply = {0};
        /* the reply is this side's state before taking the other's in */
        if (sync_msg(l, "sync_reply", &reply) == 0)
            conn_send(c, &reply);
        else
            conn_say(c, "locked", NULL);
        strs_free(&reply);
        sync_apply(l, pub, m);
        return;
    }
    pthread_mutex_unlock(&l->mu);
}

static void *lan_serve(void *arg) {
    LanTask *t = arg;
    Lan *l = t->l;
    struct timeval tv = {600, 0};
    setsockopt(t->fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    LanConn *c = handshake(l, t->fd, 0);
    Strs m = {0};
    if (c && conn_recv(c, &m) == 0) {
        if (!strcmp(m.s[0], "offer"))
            serve_offer(l, c, &m);
        else
            serve_member(l, c, &m);
    }
    strs_free(&m);
    if (c)
        conn_close(l, c);
    else {
        char ip[64];
        peer_ip(t->fd, ip);
        pthread_mutex_lock(&l->mu);
        lan_attempt(l, ip, "did not complete the handshake");
        track_fd(l, t->fd, 0);
        pthread_mutex_unlock(&l->mu);
        close(t->fd);
    }
    lan_done(t);
    return NULL;
}

/* ---- member messages (asking side) ---- */

/* Opens a checked connection to member mb (a copy) and sends m; the reply in reply if asked. */
static int ask_member(Lan *l, const LanMember *mb, const Strs *m, Strs *reply) {
    int fd = lan_connect(l, mb->addr);
    if (fd < 0)
        return -1;
    LanConn *c = handshake(l, fd, 1);
    int ok = c && !memcmp(c->peer, mb->pub, 32) && conn_send(c, m) == 0 && (!reply || conn_recv(c, reply) == 0);
    if (c)
        conn_close(l, c);
    else {
        pthread_mutex_lock(&l->mu);
        track_fd(l, fd, 0);
        pthread_mutex_unlock(&l->mu);
        close(fd);
    }
    return ok ? 0 : -1;
}

static void tell_members(Lan *l, const char *w0, const char *w1, const char *w2) {
    pthread_mutex_lock(&l->mu);
    int n = l->nmembers;
    LanMember *copy = malloc(sizeof(LanMember) * (n ? n : 1));
    memcpy(copy, l->members, sizeof(LanMember) * n);
    pthread_mutex_unlock(&l->mu);
    Strs m = {0};
    strs_addz(&m, w0);
    if (w1)
        strs_addz(&m, w1);
    if (w2)
        strs_addz(&m, w2);
    for (int i = 0; i < n; i++)
        ask_member(l, &copy[i], &m, NULL);
    strs_free(&m);
    free(copy);
}

/* Syncs with every member (sync) or checks that each is there (ping); runs on the background thread. */
static void visit_members(Lan *l, int sync) {
    pthread_mutex_lock(&l->mu);
    int n = l->nmembers, port = l->port;
    LanMember *copy = malloc(sizeof(LanMember) * (n ? n : 1));
    memcpy(copy, l->members, sizeof(LanMember) * n);
    pthread_mutex_unlock(&l->mu);
    for (int i = 0; i < n; i++) {
        Strs m = {0}, reply = {0};
        /* a ping carries this device's port, which a restart may have changed */
        int ok = sync ? sync_msg(l, "sync", &m) == 0 : (strs_addz(&m, "ping"), strs_num(&m, port), 1);
        ok = ok && ask_member(l, &copy[i], &m, &reply) == 0;
        if (ok && !strcmp(reply.s[0], "sync_reply"))
            sync_apply(l, copy[i].pub, &reply);
        pthread_mutex_lock(&l->mu);
        LanMember *mb = member_by_pub(l, copy[i].pub);
        if (ok && !strcmp(reply.s[0], "removed")) {
            l->removed_self = 1;
            l->nmembers = 0;
            lan_event(l, "This device was removed by another member", copy[i].name, 1);
        } else if (mb) {
            mb->online = ok;
            if (ok)
                now_iso(mb->last_seen);
            if (sync && !ok) {
                char line[300], now[32];
                now_iso(now);
                snprintf(line, sizeof line, "%s: %s could not be reached.", now, copy[i].name);
                strs_addz(&l->changes, line);
            }
        }
        pthread_mutex_unlock(&l->mu);
        strs_free(&m);
        strs_free(&reply);
    }
    free(copy);
}

/* ---- joining (joiner side) ---- */

static void join_failed(Lan *l, const char *error) {
    pthread_mutex_lock(&l->mu);
    if (strcmp(l->j_phase, "off") && strcmp(l->j_phase, "joined") && strcmp(l->j_phase, "failed")) {
        strcpy(l->j_phase, "failed");
        snprintf(l->j_error, sizeof l->j_error, "%s", error);
    }
    pthread_mutex_unlock(&l->mu);
}

/* Writes the received vault file; a device with its own vault merges the received entries into it. */
static const char *take_database(Lan *l, const Strs *m) {
    Vault *v = l->v;
    size_t len = strlen(m->s[1]);
    unsigned char *file = malloc(len / 4 * 3 + 3);
    int n = file ? EVP_DecodeBlock(file, (unsigned char *) m->s[1], (int) len) : -1;
    if (n < 0) {
        free(file);
        return "The database from the other device could not be read.";
    }
    while (len && m->s[1][--len] == '=') /* EVP_DecodeBlock counts the padding as bytes */
        n--;
    pthread_mutex_lock(&l->mu);
    unsigned char *pass = l->j_pass;
    size_t passlen = l->j_passlen;
    l->j_pass = NULL;
    pthread_mutex_unlock(&l->mu);
    size_t plen = strlen(v->path);
    char *tmp = malloc(plen + 6);
    memcpy(tmp, v->path, plen);
    memcpy(tmp + plen, ".recv", 6);
    FILE *f = fopen(tmp, "wb");
    int ok = f && fwrite(file, 1, (size_t) n, f) == (size_t) n;
    if (f && fclose(f))
        ok = 0;
    free(file);
    LanMember meta = {0};
    unsigned char k[64];
    const char *err = NULL;
    if (!ok || read_meta(tmp, &meta))
        err = "The database from the other device could not be written.";
    else if (meta_key(v, &meta, pass, passlen, k))
        err = "The database from the other device does not open with that passphrase.";
    if (!err) {
        pthread_mutex_lock(&v->mu);
        if (!file_exists(v)) {
            /* a new device: the received file becomes its vault, opened with the passphrase */
            sqlite3 *db = rename(tmp, v->path) == 0 ? open_db(v->path, SQLITE_OPEN_READWRITE) : NULL;
            if (db)
                install(v, db, k);
            else
                err = "The database could not be saved on this device.";
        } else if (!v->db) {
            err = "Unlock this device's database first.";
        } else {
            Vault other = {.db = open_db(tmp, SQLITE_OPEN_READONLY)};
            memcpy(other.key, k, 32);
            memcpy(other.idkey, k + 32, 32);
            Items it = {0};
            if (!other.db || collect_items(&other, &it) || apply_items(v, &it, NULL, 0) < 0)
                err = "The received entries could not be merged into this database.";
            items_free(&it);
            sqlite3_close(other.db);
        }
        pthread_mutex_unlock(&v->mu);
    }
    unlink(tmp);
    free(tmp);
    OPENSSL_cleanse(k, 64);
    if (pass)
        OPENSSL_clear_free(pass, passlen + 1);
    return err;
}

static void *lan_join(void *arg) {
    LanTask *t = arg;
    Lan *l = t->l;
    char addr[64];
    snprintf(addr, sizeof addr, "%s", t->arg);
    int fd = lan_connect(l, addr);
    LanConn *c = fd >= 0 ? handshake(l, fd, 1) : NULL;
    if (!c) {
        if (fd >= 0) {
            pthread_mutex_lock(&l->mu);
            track_fd(l, fd, 0);
            pthread_mutex_unlock(&l->mu);
            close(fd);
        }
        char e[200];
        snprintf(e, sizeof e, "Could not connect to %s.", addr);
        pthread_mutex_lock(&l->mu);
        if (!strcmp(l->j_phase, "connecting")) { /* back to the search, the error under the address */
            strcpy(l->j_phase, "searching");
            snprintf(l->j_address_error, sizeof l->j_address_error, "%s", e);
        }
        pthread_mutex_unlock(&l->mu);
        lan_done(t);
        return NULL;
    }
    char port[16], id[17];
    struct timeval tv = {600, 0}; /* the other device waits for a person at each step */
    setsockopt(fd, SOL_SOCKET, SO_RCVTIMEO, &tv, sizeof tv);
    pthread_mutex_lock(&l->mu);
    l->j = c;
    fingerprint(c->peer, l->listener_fp, id);
    snprintf(port, sizeof port, "%d", l->port);
    conn_say(c, "offer", l->name, "3", port, NULL);
    pthread_mutex_unlock(&l->mu);
    Strs m = {0};
    int done = 0;
    while (!done && conn_recv(c, &m) == 0) {
        const char *w = m.s[0];
        pthread_mutex_lock(&l->mu);
        if (!strcmp(w, "listener") && m.n == 2) {
            snprintf(l->listener_name, sizeof l->listener_name, "%s", m.s[1]);
            strcpy(l->j_phase, "confirm_key");
        } else if (!strcmp(w, "accepted")) {
            l->j_accepted = 1;
            if (l->j_confirmed)
                strcpy(l->j_phase, "passphrase");
        } else if (!strcmp(w, "wrong_passphrase") && m.n == 2) {
            strcpy(l->j_phase, "passphrase");
            l->j_wrong_pass = 1;
        } else if (!strcmp(w, "code") && m.n == 2) {
            strcpy(l->j_phase, "code");
            l->j_code_left = atoi(m.s[1]);
        } else if (!strcmp(w, "wrong_code") && m.n == 3) {
            strcpy(l->j_phase, "code");
            l->j_code_left = atoi(m.s[1]);
            l->j_wrong_code = 1;
            l->j_rolled = !strcmp(m.s[2], "1");
        } else if (!strcmp(w, "database") && m.n >= 4 && (m.n - 4) % 3 == 0) {
            strcpy(l->j_phase, "receiving");
            pthread_mutex_unlock(&l->mu);
            const char *err = take_database(l, &m);
            pthread_mutex_lock(&l->mu);
            if (err) {
                strcpy(l->j_phase, "failed");
                snprintf(l->j_error, sizeof l->j_error, "%s", err);
            } else {
                char a[64], ip[64];
                snprintf(ip, sizeof ip, "%s", addr);
                *strrchr(ip, ':') = 0;
                snprintf(a, sizeof a, "%s:%s", ip, m.s[3]);
                add_member(l, c->peer, m.s[2], a, m.s[2]);
                for (int i = 4; i + 2 < m.n; i += 3) {
                    unsigned char pub[32];
                    if (unhex(m.s[i + 1], pub, 32) == 32 && memcmp(pub, l->pub, 32))
                        add_member(l, pub, m.s[i], m.s[i + 2], m.s[2]);
                }
                l->removed_self = 0;
                strcpy(l->j_phase, "joined");
                l->j_received = 1;
                lan_event(l, "Joined the local network devices", m.s[2], 0);
            }
            done = 1;
        } else if (!strcmp(w, "locked") || !strcmp(w, "rejected") || !strcmp(w, "ended")) {
            strcpy(l->j_phase, "failed");
            snprintf(l->j_error, sizeof l->j_error, "%s",
                     !strcmp(w, "locked") ? "The other device ended onboarding mode after too many wrong passphrases or codes."
                     : !strcmp(w, "rejected") ? "The other device did not accept this device."
                                              : "The other device is not in onboarding mode.");
            done = 1;
        }
        pthread_mutex_unlock(&l->mu);
        strs_free(&m);
    }
    strs_free(&m);
    join_failed(l, "The connection to the other device was closed.");
    pthread_mutex_lock(&l->mu);
    if (l->j == c)
        l->j = NULL;
    if (l->j_pass) {
        OPENSSL_clear_free(l->j_pass, l->j_passlen + 1);
        l->j_pass = NULL;
    }
    pthread_mutex_unlock(&l->mu);
    conn_close(l, c);
    lan_done(t);
    return NULL;
}

/* The UDP probe target of the setting, "host" or "host:port". */
static int probe_target(const char *setting, struct sockaddr_in *sa) {
    char host[128];
    snprintf(host, sizeof host, "%s", setting);
    char *colon = strchr(host, ':');
    sa->sin_family = AF_INET;
    sa->sin_port = htons(colon ? (uint16_t) atoi(colon + 1) : LAN_UDP_PORT);
    if (colon)
        *colon = 0;
    return host[0] && inet_pton(AF_INET, host, &sa->sin_addr) == 1 ? 0 : -1;
}

/* Looks for devices in onboarding mode while the join phase is "searching". */
static void *lan_search(void *arg) {
    LanTask *t = arg;
    Lan *l = t->l;
    int s = socket(AF_INET, SOCK_DGRAM | SOCK_CLOEXEC, 0), on = 1;
    setsockopt(s, SOL_SOCKET, SO_BROADCAST, &on, sizeof on);
    pthread_mutex_lock(&l->mu);
    track_fd(l, s, 1);
    pthread_mutex_unlock(&l->mu);
    for (int round = 0;; round++) {
        pthread_mutex_lock(&l->mu);
        int go = s >= 0 && !l->stop && !strcmp(l->j_phase, "searching");
        time_t now = time(NULL);
        if (!go)
            l->searching = 0;
        pthread_mutex_unlock(&l->mu);
        if (!go)
            break;
        if (round % 4 == 0) {
            struct sockaddr_in sa = {0};
            if (probe_target(t->arg, &sa) == 0)
                sendto(s, "ZLXP", 4, 0, (struct sockaddr *) &sa, sizeof sa);
            struct ifaddrs *ifs = NULL, *i;
            if (getifaddrs(&ifs) == 0) {
                for (i = ifs; i; i = i->ifa_next)
                    if (i->ifa_addr && i->ifa_addr->sa_family == AF_INET && (i->ifa_flags & IFF_BROADCAST) && i->ifa_broadaddr) {
                        struct sockaddr_in b = *(struct sockaddr_in *) i->ifa_broadaddr;
                        b.sin_port = htons(LAN_UDP_PORT);
                        sendto(s, "ZLXP", 4, 0, (struct sockaddr *) &b, sizeof b);
                    }
                freeifaddrs(ifs);
            }
        }
        struct pollfd p = {.fd = s, .events = POLLIN};
        while (poll(&p, 1, 500) == 1) {
            char b[300], ip[64], label[16], name[200];
            struct sockaddr_in from;
            socklen_t flen = sizeof from;
            ssize_t k = recvfrom(s, b, sizeof b - 1, 0, (struct sockaddr *) &from, &flen);
            int port;
            if (k <= 0)
                break;
            b[k] = 0;
            inet_ntop(AF_INET, &from.sin_addr, ip, sizeof ip);
            if (sscanf(b, "ZLXL %15s %d %199[^\n]", label, &port, name) != 3)
                continue;
            pthread_mutex_lock(&l->mu);
            char host[64];
            snprintf(host, sizeof host, "%s:%d", ip, port);
            int at = -1;
            /* a device answers on each of its addresses: one row per label */
            for (int j = 0; j < l->nlisteners; j++)
                if (!strcmp(l->listeners[j].label, label))
                    at = j;
            if (at < 0 && l->nlisteners == 8)
                l->j_crowded = 1; /* more offer to add this device than the list holds */
            if (at < 0 && l->nlisteners < 8) {
                at = l->nlisteners++;
                snprintf(l->listeners[at].label, sizeof l->listeners[at].label, "%s", label);
                strcpy(l->listeners[at].host, host);
            }
            if (at >= 0) {
                l->listeners[at].seen = now;
            }
            pthread_mutex_unlock(&l->mu);
        }
    }
    pthread_mutex_lock(&l->mu);
    track_fd(l, s, 0);
    pthread_mutex_unlock(&l->mu);
    close(s);
    lan_done(t);
    return NULL;
}

/* ---- the background thread ---- */

static void *lan_main(void *arg) {
    LanTask *t = arg;
    Lan *l = t->l;
    time_t last_ping = time(NULL);
    for (;;) {
        pthread_mutex_lock(&l->mu);
        int stop = l->stop, sync = l->sync_req;
        l->sync_req = 0;
        struct pollfd p[3] = {{.fd = l->tcp, .events = POLLIN}, {.fd = l->wake[0], .events = POLLIN}, {.fd = l->udp, .events = POLLIN}};
        if (strcmp(l->ob_phase, "off") && time(NULL) >= l->ob_end)
            end_onboarding(l, "Onboarding mode ended: its time ran out.");
        p[2].fd = l->udp;
        pthread_mutex_unlock(&l->mu);
        if (stop)
            break;
        if (sync || time(NULL) - last_ping >= 15) {
            visit_members(l, sync);
            last_ping = time(NULL);
        }
        lan_save(l);
        if (poll(p, 3, 500) <= 0)
            continue;
        if (p[1].revents & POLLIN) {
            char b[16];
            if (read(l->wake[0], b, sizeof b) < 0)
                continue;
        }
        if (p[0].revents & POLLIN) {
            int fd = accept4(l->tcp, NULL, NULL, SOCK_CLOEXEC);
            if (fd >= 0) {
                pthread_mutex_lock(&l->mu);
                track_fd(l, fd, 1);
                lan_spawn(l, lan_serve, fd, NULL);
                pthread_mutex_unlock(&l->mu);
            }
        }
        if (p[2].fd >= 0 && (p[2].revents & POLLIN)) {
            char b[16], reply[300];
            struct sockaddr_in from;
            socklen_t flen = sizeof from;
            ssize_t k = recvfrom(p[2].fd, b, sizeof b, 0, (struct sockaddr *) &from, &flen);
            pthread_mutex_lock(&l->mu);
            if (k == 4 && !memcmp(b, "ZLXP", 4) && l->udp >= 0 && !strcmp(l->ob_phase, "waiting")) {
                snprintf(reply, sizeof reply, "ZLXL %s %d %s", l->label, l->port, l->name);
                sendto(l->udp, reply, strlen(reply), 0, (struct sockaddr *) &from, flen);
            }
            pthread_mutex_unlock(&l->mu);
        }
    }
    lan_done(t);
    return NULL;
}

static void lan_wake(Lan *l) {
    if (l->wake[1] >= 0 && write(l->wake[1], "w", 1) < 0)
        return;
}

static void lan_new_key(Lan *l) {
    EVP_PKEY_free(l->key);
    l->key = NULL;
    EVP_PKEY_CTX *c = EVP_PKEY_CTX_new_id(EVP_PKEY_X25519, NULL);
    size_t n = 32;
    if (!c || EVP_PKEY_keygen_init(c) != 1 || EVP_PKEY_keygen(c, &l->key) != 1 || EVP_PKEY_get_raw_public_key(l->key, l->pub, &n) != 1)
        abort();
    EVP_PKEY_CTX_free(c);
    fingerprint(l->pub, l->fp, l->id);
}

/* Mutex held. */
static int lan_start(Lan *l, const char *name) {
    if (l->running)
        return 1;
    if (!l->key)
        lan_new_key(l);
    if (name[0])
        snprintf(l->name, sizeof l->name, "%s", name);
    /* the port it had before, so the members' addresses of it hold after a restart; else a free one */
    struct sockaddr_in sa = {.sin_family = AF_INET, .sin_port = htons((uint16_t) l->port), .sin_addr.s_addr = htonl(INADDR_ANY)};
    socklen_t len = sizeof sa;
    int on = 1;
    l->tcp = socket(AF_INET, SOCK_STREAM | SOCK_CLOEXEC, 0);
    if (l->tcp >= 0)
        setsockopt(l->tcp, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on);
    if (l->tcp >= 0 && l->port && bind(l->tcp, (struct sockaddr *) &sa, sizeof sa)) {
        close(l->tcp);
        sa.sin_port = 0;
        l->tcp = socket(AF_INET, SOCK_STREAM | SOCK_CLOEXEC, 0);
    }
    if (l->tcp < 0 || (sa.sin_port == 0 && bind(l->tcp, (struct sockaddr *) &sa, sizeof sa)) || listen(l->tcp, 16)
        || getsockname(l->tcp, (struct sockaddr *) &sa, &len) || pipe2(l->wake, O_CLOEXEC)) {
        if (l->tcp >= 0)
            close(l->tcp);
        l->tcp = -1;
        snprintf(l->error, sizeof l->error, "Could not listen on the local network: %s", strerror(errno));
        return 0;
    }
    l->port = ntohs(sa.sin_port);
    l->running = 1;
    l->stop = 0;
    l->error[0] = 0;
    lan_spawn(l, lan_main, -1, NULL);
    return 1;
}

static void lan_stop(Lan *l) {
    pthread_mutex_lock(&l->mu);
    if (!l->running) {
        pthread_mutex_unlock(&l->mu);
        return;
    }
    l->stop = 1;
    end_onboarding(l, "");
    strcpy(l->j_phase, "off");
    for (int i = 0; i < 64; i++)
        if (l->fds[i] >= 0)
            shutdown(l->fds[i], SHUT_RDWR);
    lan_wake(l);
    /* every thread of this Lan ends: its sockets are shut, its loops see stop */
    while (l->threads > 0) {
        pthread_mutex_unlock(&l->mu);
        usleep(20000);
        pthread_mutex_lock(&l->mu);
        for (int i = 0; i < 64; i++)
            if (l->fds[i] >= 0)
                shutdown(l->fds[i], SHUT_RDWR);
    }
    close(l->tcp);
    close(l->wake[0]);
    close(l->wake[1]);
    l->tcp = l->wake[0] = l->wake[1] = -1;
    l->running = 0;
    for (int i = 0; i < l->nmembers; i++)
        l->members[i].online = 0;
    memset(l->offers, 0, sizeof l->offers);
    pthread_mutex_unlock(&l->mu);
}

/* Removes the member id, if it is one; l->mu held, and let go while the member is told. */
static void remove_member(Lan *l, const char *id) {
    LanMember *mb = member_by_id(l, id);
    if (mb) {
        LanMember gone = *mb;
        *mb = l->members[--l->nmembers];
        if (l->nremoved < LAN_MAX) {
            now_iso(l->removed_at[l->nremoved]);
            l->removed[l->nremoved++] = gone;
        }
        lan_event(l, "Removed from the local network devices", gone.name, 0);
        pthread_mutex_unlock(&l->mu);
        Strs m = {0};
        strs_addz(&m, "removed");
        ask_member(l, &gone, &m, NULL); /* it learns now if it is there, else on its next connection */
        strs_free(&m);
        pthread_mutex_lock(&l->mu);
    }
}

/* ---- the lost-device form and the remove_device step (passphrase.c) ---- */

/* The members but the lost one as [{name, added_at, added_by, marked}]; the lost one's added_at and added_by. */
static void lan_members_json(Vault *v, const char *lost, Buf *b, char added_at[32], char added_by[128]) {
    Lan *l = lan_of(v);
    buf_s(b, "[");
    pthread_mutex_lock(&l->mu);
    for (int i = 0, n = 0; i < l->nmembers; i++) {
        const LanMember *m = &l->members[i];
        if (!strcmp(m->id, lost)) {
            snprintf(added_at, 32, "%s", m->added_at);
            snprintf(added_by, 128, "%s", m->added_by);
            continue;
        }
        buf_s(b, n++ ? ",{\"id\":" : "{\"id\":");
        buf_json(b, m->id);
        buf_s(b, ",\"name\":");
        buf_json(b, m->name);
        buf_s(b, ",\"added_at\":");
        buf_json(b, m->added_at);
        buf_s(b, ",\"added_by\":");
        buf_json(b, m->added_by);
        buf_s(b, ",\"marked\":false}");
    }
    pthread_mutex_unlock(&l->mu);
    buf_s(b, "]");
}

/* remove_device: the lost member and the marked ones ("\n"-joined ids) leave the local network devices. */
static void lan_remove(Vault *v, const char *lost, const char *others) {
    Lan *l = lan_of(v);
    pthread_mutex_lock(&l->mu);
    remove_member(l, lost);
    for (const char *c = others; *c;) {
        size_t len = strcspn(c, "\n");
        char id[17];
        snprintf(id, sizeof id, "%.*s", (int) (len < 16 ? len : 16), c);
        if (len)
            remove_member(l, id);
        c += len + (c[len] == '\n');
    }
    pthread_mutex_unlock(&l->mu);
}

/* ---- after an unlock ---- */

static const char *rec_next(const Strs *r, int *at) { return *at < r->n ? r->s[(*at)++] : ""; }

/* Takes the record lan_record wrote into l. Mutex held. */
static void lan_take(Lan *l, const Strs *r) {
    int at = 0;
    unsigned char priv[32];
    size_t n = 32;
    if (unhex(rec_next(r, &at), priv, 32) == 32 && (l->key = EVP_PKEY_new_raw_private_key(EVP_PKEY_X25519, NULL, priv, 32))) {
        if (EVP_PKEY_get_raw_public_key(l->key, l->pub, &n) == 1)
            fingerprint(l->pub, l->fp, l->id);
    }
    OPENSSL_cleanse(priv, 32);
    snprintf(l->name, sizeof l->name, "%s", rec_next(r, &at));
    l->port = atoi(rec_next(r, &at));
    int on = atoi(rec_next(r, &at));
    l->removed_self = atoi(rec_next(r, &at));
    l->unseen = atoi(rec_next(r, &at));
    l->merges = atol(rec_next(r, &at));
    l->lockout = atoi(rec_next(r, &at));
    snprintf(l->lockout_summary, sizeof l->lockout_summary, "%s", rec_next(r, &at));
    int count = atoi(rec_next(r, &at));
    for (int i = 0; i < count && l->nmembers < LAN_MAX; i++) {
        LanMember *m = &l->members[l->nmembers];
        memset(m, 0, sizeof *m);
        int ok = unhex(rec_next(r, &at), m->pub, 32) == 32;
        snprintf(m->name, sizeof m->name, "%s", rec_next(r, &at));
        snprintf(m->addr, sizeof m->addr, "%s", rec_next(r, &at));
        m->platform = atoi(rec_next(r, &at));
        snprintf(m->last_sync, sizeof m->last_sync, "%s", rec_next(r, &at));
        snprintf(m->added_at, sizeof m->added_at, "%s", rec_next(r, &at));
        snprintf(m->added_by, sizeof m->added_by, "%s", rec_next(r, &at));
        fingerprint(m->pub, m->fp, m->id);
        l->nmembers += ok;
    }
    count = atoi(rec_next(r, &at));
    for (int i = 0; i < count && l->nremoved < LAN_MAX; i++) {
        LanMember *m = &l->removed[l->nremoved];
        memset(m, 0, sizeof *m);
        int ok = unhex(rec_next(r, &at), m->pub, 32) == 32;
        snprintf(m->name, sizeof m->name, "%s", rec_next(r, &at));
        snprintf(l->removed_at[l->nremoved], 32, "%s", rec_next(r, &at));
        fingerprint(m->pub, m->fp, m->id);
        l->nremoved += ok;
    }
    count = atoi(rec_next(r, &at));
    for (int i = 0; i < count && l->nevents < LAN_EVENTS; i++) {
        LanEvent *e = &l->events[l->nevents++];
        snprintf(e->time, sizeof e->time, "%s", rec_next(r, &at));
        snprintf(e->event, sizeof e->event, "%s", rec_next(r, &at));
        snprintf(e->peer, sizeof e->peer, "%s", rec_next(r, &at));
        e->alert = atoi(rec_next(r, &at));
    }
    count = atoi(rec_next(r, &at));
    for (int i = 0; i < count; i++)
        strs_addz(&l->changes, rec_next(r, &at));
    if (on && l->key)
        lan_start(l, "");
}

/*
 * The vault was unlocked (zaltalix.c's unlock): a handle that has no local network state yet takes the one kept in the
 * vault, and listens again when sync was on; one that has it writes it again at its next change.
 */
static void lan_unlocked(Vault *v) {
    pthread_mutex_lock(&v->mu);
    int kept = v->db && has_table(v->db, "lan");
    pthread_mutex_unlock(&v->mu);
    pthread_mutex_lock(&lan_reg_mu);
    Lan *l = lan_find(v);
    pthread_mutex_unlock(&lan_reg_mu);
    if (!l && !kept)
        return; /* a handle that never used local network sync, with nothing kept */
    if (!l)
        l = lan_of(v);
    Strs r = {0};
    Buf pt = {0};
    pthread_mutex_lock(&l->mu);
    pthread_mutex_lock(&v->mu);
    buf_free(&l->saved);
    sqlite3_stmt *st;
    int got = !l->key && !l->running && !l->nevents && v->db
              && sqlite3_prepare_v2(v->db, "SELECT data FROM lan WHERE id = ?1", -1, &st, NULL) == SQLITE_OK;
    if (got) {
        sqlite3_bind_blob(st, 1, "state", 5, SQLITE_STATIC);
        got = sqlite3_step(st) == SQLITE_ROW
              && unseal(v->key, "lanstate", 8, sqlite3_column_blob(st, 0), (size_t) sqlite3_column_bytes(st, 0), &pt) == 0
              && decode((unsigned char *) pt.p, pt.n, &r) == 0;
        sqlite3_finalize(st);
    }
    if (got)
        encode(&r, &l->saved);
    pthread_mutex_unlock(&v->mu);
    if (got)
        lan_take(l, &r);
    pthread_mutex_unlock(&l->mu);
    if (pt.p)
        OPENSSL_cleanse(pt.p, pt.n);
    buf_free(&pt);
    for (int i = 0; i < r.n; i++)
        OPENSSL_cleanse(r.s[i], strlen(r.s[i]));
    strs_free(&r);
}

/* ---- JNI ---- */

JNI(jboolean, lanStart)(JNIEnv *env, jclass cls, jlong h, jstring jname) {
    (void) cls;
    Lan *l = lan_of(VAULT(h));
    char *name = from_java(env, jname);
    pthread_mutex_lock(&l->mu);
    int ok = lan_start(l, name);
    pthread_mutex_unlock(&l->mu);
    free_str(name);
    return ok ? JNI_TRUE : JNI_FALSE;
}

JNI(void, lanDisable)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    lan_stop(lan_of(VAULT(h)));
    lan_save(lan_of(VAULT(h)));
}

/* Syncs with the member sessionId now ("" for all): the session goes on after the app comes back. */
JNI(void, lanResume)(JNIEnv *env, jclass cls, jlong h, jstring jid) {
    (void) cls; (void) jid; (void) env;
    Lan *l = lan_of(VAULT(h));
    pthread_mutex_lock(&l->mu);
    if (l->running) {
        l->sync_req = 1;
        lan_wake(l);
    }
    pthread_mutex_unlock(&l->mu);
}

JNI(void, lanPassphrase)(JNIEnv *env, jclass cls, jlong h, jbyteArray jpass) {
    (void) cls;
    Lan *l = lan_of(VAULT(h));
    size_t n;
    unsigned char *p = read_bytes(env, jpass, &n);
    p[n] = 0;
    pthread_mutex_lock(&l->mu);
    if (l->j && !strcmp(l->j_phase, "passphrase")) {
        if (l->j_pass)
            OPENSSL_clear_free(l->j_pass, l->j_passlen + 1);
        l->j_pass = p; /* kept to open the database that comes */
        l->j_passlen = n;
        p = NULL;
        l->j_wrong_pass = 0;
        strcpy(l->j_phase, "checking_passphrase");
        conn_say(l->j, "passphrase", (char *) l->j_pass, NULL);
    }
    pthread_mutex_unlock(&l->mu);
    if (p)
        OPENSSL_clear_free(p, n + 1);
}

/* The code the listener shows; false when no code is asked for. */
JNI(jboolean, lanJoinNewDevice)(JNIEnv *env, jclass cls, jlong h, jstring jcode) {
    (void) cls;
    Lan *l = lan_of(VAULT(h));
    char *code = from_java(env, jcode);
    pthread_mutex_lock(&l->mu);
    int ok = l->j && !strcmp(l->j_phase, "code") && strlen(code) == 6;
    if (ok) {
        l->j_wrong_code = l->j_rolled = 0;
        strcpy(l->j_phase, "finishing");
        conn_say(l->j, "code", code, NULL);
    }
    pthread_mutex_unlock(&l->mu);
    free_str(code);
    return ok ? JNI_TRUE : JNI_FALSE;
}

/* Checks the passphrase of a member whose database is under another one. */
JNI(void, lanMemberPassphrase)(JNIEnv *env, jclass cls, jlong h, jstring jid, jbyteArray jpass) {
    (void) cls;
    Lan *l = lan_of(VAULT(h));
    char *id = from_java(env, jid);
    size_t n;
    unsigned char *p = read_bytes(env, jpass, &n), k[64];
    pthread_mutex_lock(&l->mu);
    LanMember *mb = member_by_id(l, id), copy;
    if (mb) {
        strcpy(mb->pass_result, "checking");
        copy = *mb;
    }
    pthread_mutex_unlock(&l->mu);
    int right = mb && copy.other_pass && meta_key(l->v, &copy, p, n, k) == 0;
    OPENSSL_cleanse(k, 64);
    OPENSSL_clear_free(p, n + 1);
    pthread_mutex_lock(&l->mu);
    if ((mb = member_by_id(l, id))) {
        strcpy(mb->pass_result, right ? "right" : "wrong");
        snprintf(mb->pass_msg, sizeof mb->pass_msg, right ? "That is the passphrase of %s." : "That is not the passphrase of %s.", mb->name);
        if (right)
            mb->other_pass = 0;
    }
    pthread_mutex_unlock(&l->mu);
    free_str(id);
}

/* The system property zaltalix.lan.probe, else the environment's ZALTALIX_LAN_PROBE, else "". */
static void probe_setting(JNIEnv *env, char out[128]) {
    out[0] = 0;
    jclass sys = (*env)->FindClass(env, "java/lang/System");
    jmethodID get = sys ? (*env)->GetStaticMethodID(env, sys, "getProperty", "(Ljava/lang/String;)Ljava/lang/String;") : NULL;
    jstring key = (*env)->NewStringUTF(env, "zaltalix.lan.probe");
    jstring val = get ? (jstring) (*env)->CallStaticObjectMethod(env, sys, get, key) : NULL;
    if (val) {
        char *s = from_java(env, val);
        snprintf(out, 128, "%s", s);
        free_str(s);
    } else if (getenv("ZALTALIX_LAN_PROBE")) {
        snprintf(out, 128, "%s", getenv("ZALTALIX_LAN_PROBE"));
    }
}

JNI(void, lanCommand)(JNIEnv *env, jclass cls, jlong h, jstring jid, jstring jcmd, jstring jarg) {
    (void) cls;
    Lan *l = lan_of(VAULT(h));
    char *id = from_java(env, jid), *cmd = from_java(env, jcmd), *arg = from_java(env, jarg), probe[128] = "";
    if (!strcmp(cmd, "search"))
        probe_setting(env, probe);
    char tell[3][200] = {"", "", ""};
    pthread_mutex_lock(&l->mu);
    if (!l->running) {
    } else if (!strcmp(cmd, "sync_now")) {
        l->sync_req = 1;
        lan_wake(l);
    } else if (!strcmp(cmd, "start_onboarding") && !l->lockout && !strcmp(l->ob_phase, "off") && l->v->db) {
        int s = socket(AF_INET, SOCK_DGRAM | SOCK_CLOEXEC, 0), on = 1;
        struct sockaddr_in sa = {.sin_family = AF_INET, .sin_port = htons(LAN_UDP_PORT), .sin_addr.s_addr = htonl(INADDR_ANY)};
        setsockopt(s, SOL_SOCKET, SO_REUSEADDR, &on, sizeof on);
        setsockopt(s, SOL_SOCKET, SO_REUSEPORT, &on, sizeof on);
        if (s >= 0 && bind(s, (struct sockaddr *) &sa, sizeof sa) == 0) {
            l->udp = s;
        } else if (s >= 0) {
            close(s); /* found by its address only */
        }
        strcpy(l->ob_phase, "waiting");
        snprintf(l->label, sizeof l->label, "%c%c%c%c", "ABCDEFGHJKLMNPQRSTUVWXYZ"[uniform(24)], "ABCDEFGHJKLMNPQRSTUVWXYZ"[uniform(24)],
                 "23456789"[uniform(8)], "23456789"[uniform(8)]);
        l->ob_end = time(NULL) + LAN_ONBOARD_SECONDS;
        l->attempts_left = LAN_ATTEMPTS;
        l->wrong_pass = l->wrong_codes = 0;
        l->ob_result[0] = 0;
        l->joiner = -1;
        memset(l->offers, 0, sizeof l->offers);
        l->nattempts = l->ignored = 0;
        memset(l->tries, 0, sizeof l->tries);
        lan_wake(l);
    } else if (!strcmp(cmd, "end_onboarding")) {
        end_onboarding(l, "Onboarding mode was ended.");
    } else if (!strcmp(cmd, "accept_offer") || !strcmp(cmd, "reject_offer")) {
        for (int i = 0; i < 8; i++) {
            LanOffer *o = &l->offers[i];
            if (!o->used || o->closed || !o->c || (strcmp(o->host, arg) && strcmp(o->name, arg)))
                continue;
            if (cmd[0] == 'r') {
                conn_say(o->c, "rejected", NULL);
                shutdown(o->c->fd, SHUT_RDWR);
            } else if (l->joiner < 0) {
                l->joiner = i;
                strcpy(l->ob_phase, "adding");
                conn_say(o->c, "accepted", NULL);
            }
            break;
        }
    } else if (!strcmp(cmd, "dismiss_warning")) {
        l->dismissed = time(NULL); /* the connections so far no longer count */
    } else if (!strcmp(cmd, "acknowledge_lockout")) {
        l->lockout = 0;
        l->lockout_summary[0] = 0;
    } else if (!strcmp(cmd, "mark_alerts_seen")) {
        l->unseen = 0;
    } else if (!strcmp(cmd, "search")) {
        strcpy(l->j_phase, "searching");
        l->nlisteners = l->j_crowded = 0;
        l->j_address_error[0] = 0;
        if (!l->searching) {
            l->searching = 1;
            lan_spawn(l, lan_search, -1, probe);
        }
    } else if (!strcmp(cmd, "join")) {
        char host[64];
        snprintf(host, sizeof host, "%s", arg);
        struct sockaddr_in sa;
        char *colon = strrchr(host, ':');
        if (!colon || atoi(colon + 1) <= 0) {
            snprintf(l->j_address_error, sizeof l->j_address_error, "Enter the address with its port, as the other device shows it.");
        } else if (*colon = 0, inet_pton(AF_INET, host, &sa.sin_addr) != 1) {
            snprintf(l->j_address_error, sizeof l->j_address_error, "That is not an address.");
        } else if (!l->j) {
            strcpy(l->j_phase, "connecting");
            l->j_address_error[0] = l->j_error[0] = l->listener_name[0] = l->listener_fp[0] = 0;
            l->j_confirmed = l->j_accepted = l->j_wrong_pass = l->j_wrong_code = l->j_rolled = l->j_received = l->j_warning = 0;
            snprintf(l->j_host, sizeof l->j_host, "%s", arg);
            lan_spawn(l, lan_join, -1, arg);
        }
    } else if (!strcmp(cmd, "confirm_key") && l->j) {
        if (!strcmp(arg, "confirmed")) {
            l->j_confirmed = 1;
            conn_say(l->j, "confirmed", NULL);
            strcpy(l->j_phase, l->j_accepted ? "passphrase" : "waiting_for_listener");
        } else {
            conn_say(l->j, "mismatch", NULL);
            shutdown(l->j->fd, SHUT_RDWR);
            strcpy(l->j_phase, "failed");
            l->j_warning = 1;
            snprintf(l->j_error, sizeof l->j_error, "The keys do not match, so this device did not join. Someone may be pretending to be the other device.");
        }
    } else if (!strcmp(cmd, "cancel_join")) {
        if (l->j)
            shutdown(l->j->fd, SHUT_RDWR);
        strcpy(l->j_phase, "off");
    } else if (!strcmp(cmd, "rename") && arg[0]) {
        LanMember *mb = member_by_id(l, id);
        if (mb) {
            snprintf(mb->name, sizeof mb->name, "%s", arg);
            snprintf(tell[0], 200, "rename");
            snprintf(tell[1], 200, "%s", id);
            snprintf(tell[2], 200, "%s", arg);
        } else if (!strcmp(id, l->id) || !id[0]) {
            snprintf(l->name, sizeof l->name, "%s", arg);
            snprintf(tell[0], 200, "rename");
            snprintf(tell[1], 200, "%s", l->id);
            snprintf(tell[2], 200, "%s", arg);
        }
    } else if (!strcmp(cmd, "remove")) {
        remove_member(l, id);
    } else if (!strcmp(cmd, "leave")) {
        snprintf(tell[0], 200, "leave");
    }
    pthread_mutex_unlock(&l->mu);
    if (tell[0][0])
        tell_members(l, tell[0], tell[1][0] ? tell[1] : NULL, tell[2][0] ? tell[2] : NULL);
    if (!strcmp(tell[0], "leave")) {
        /* it stops synchronizing over the local network and forgets its key */
        lan_stop(l);
        pthread_mutex_lock(&l->mu);
        l->nmembers = l->nremoved = 0;
        l->removed_self = 0;
        EVP_PKEY_free(l->key);
        l->key = NULL;
        lan_event(l, "Left the local network devices", "", 0);
        pthread_mutex_unlock(&l->mu);
        lan_save(l);
    }
    free_str(id);
    free_str(cmd);
    free_str(arg);
}

static void json_member(Buf *b, const LanMember *m, int self, int platform) {
    char num[16];
    buf_s(b, "{\"\":");
    buf_json(b, m->id);
    buf_s(b, ",\"name\":");
    buf_json(b, m->name);
    snprintf(num, sizeof num, "%d", platform);
    buf_s(b, ",\"platform\":");
    buf_s(b, num);
    buf_s(b, ",\"fingerprint\":");
    buf_json(b, m->fp);
    buf_s(b, self ? ",\"self\":true,\"online\":" : ",\"self\":false,\"online\":");
    buf_s(b, self || m->online ? "true" : "false");
    buf_s(b, ",\"address\":");
    buf_json(b, m->addr);
    buf_s(b, m->other_pass ? ",\"other_passphrase\":true" : ",\"other_passphrase\":false");
    buf_s(b, ",\"last_sync\":");
    buf_json(b, m->last_sync);
    buf_s(b, ",\"passphrase_result\":");
    buf_json(b, m->pass_result);
    buf_s(b, ",\"passphrase_message\":");
    buf_json(b, m->pass_msg);
    buf_s(b, ",\"online_device\":\"\",\"clock_message\":\"\",\"added_at\":");
    buf_json(b, m->added_at);
    buf_s(b, ",\"added_by_name\":");
    buf_json(b, m->added_by);
    buf_s(b, ",\"syncing\":false,\"changes\":\"\",\"last_seen\":");
    buf_json(b, m->last_seen);
    buf_s(b, "}");
}

static void json_offer(Buf *b, const LanOffer *o) {
    char num[16];
    buf_s(b, "{\"label\":");
    buf_json(b, o->name);
    buf_s(b, ",\"host\":");
    buf_json(b, o->name);
    buf_s(b, o->closed ? ",\"closed\":true,\"platform\":" : ",\"closed\":false,\"platform\":");
    snprintf(num, sizeof num, "%d", o->platform);
    buf_s(b, num);
    buf_s(b, ",\"detail\":");
    buf_json(b, o->host);
    buf_s(b, ",\"key\":");
    buf_json(b, o->fp);
    buf_s(b, ",\"timestamp\":");
    buf_json(b, o->when);
    buf_s(b, "}");
}

static void json_num(Buf *b, const char *key, long n) {
    char s[48];
    snprintf(s, sizeof s, ",\"%s\":%ld", key, n);
    buf_s(b, s);
}

static void json_str(Buf *b, const char *key, const char *v) {
    buf_s(b, ",\"");
    buf_s(b, key);
    buf_s(b, "\":");
    buf_json(b, v);
}

static void json_bool(Buf *b, const char *key, int v) {
    buf_s(b, ",\"");
    buf_s(b, key);
    buf_s(b, v ? "\":true" : "\":false");
}

/* This device's addresses on the network, "ip:port", for entering by hand on the other device. */
static void json_addresses(Buf *b, int port) {
    struct ifaddrs *ifs = NULL;
    int n = 0;
    buf_s(b, "[");
    if (getifaddrs(&ifs) == 0) {
        for (struct ifaddrs *i = ifs; i; i = i->ifa_next)
            if (i->ifa_addr && i->ifa_addr->sa_family == AF_INET && (i->ifa_flags & IFF_UP)) {
                char ip[64], a[80];
                inet_ntop(AF_INET, &((struct sockaddr_in *) i->ifa_addr)->sin_addr, ip, sizeof ip);
                snprintf(a, sizeof a, "%s:%d", ip, port);
                buf_s(b, n++ ? "," : "");
                buf_json(b, a);
            }
        freeifaddrs(ifs);
    }
    buf_s(b, "]");
}

JNI(jstring, lanStatus)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Lan *l = lan_of(v);
    int has_file = file_exists(v);
    Buf b = {0};
    pthread_mutex_lock(&l->mu);
    const char *membership = l->removed_self ? "removed" : l->nmembers ? "member" : has_file ? "lone" : "not_member";
    buf_s(&b, l->running ? "{\"running\":true" : "{\"running\":false");
    json_str(&b, "membership", membership);
    json_str(&b, "device_id", l->id);
    json_str(&b, "name", l->name);
    json_str(&b, "fingerprint", l->fp);
    buf_s(&b, ",\"members\":[");
    if (l->key) {
        LanMember self = {0};
        memcpy(self.id, l->id, sizeof self.id);
        memcpy(self.fp, l->fp, sizeof self.fp);
        snprintf(self.name, sizeof self.name, "%s", l->name);
        json_member(&b, &self, 1, 3);
    }
    for (int i = 0; i < l->nmembers; i++) {
        buf_s(&b, ",");
        json_member(&b, &l->members[i], 0, l->members[i].platform);
    }
    buf_s(&b, "],\"removed\":[");
    for (int i = 0; i < l->nremoved; i++) {
        buf_s(&b, i ? ",{\"\":" : "{\"\":");
        buf_json(&b, l->removed[i].id);
        json_str(&b, "name", l->removed[i].name);
        json_str(&b, "removed_at", l->removed_at[i]);
        buf_s(&b, "}");
    }
    buf_s(&b, "],\"onboarding\":{\"phase\":");
    buf_json(&b, l->ob_phase);
    json_str(&b, "label", l->label);
    buf_s(&b, ",\"addresses\":");
    json_addresses(&b, l->port);
    json_num(&b, "seconds_left", strcmp(l->ob_phase, "off") ? (long) (l->ob_end - time(NULL)) : 0);
    buf_s(&b, ",\"offers\":[");
    for (int i = 0, n = 0; i < 8; i++)
        if (l->offers[i].used && i != l->joiner && !strcmp(l->ob_phase, "waiting")) {
            buf_s(&b, n++ ? "," : "");
            json_offer(&b, &l->offers[i]);
        }
    buf_s(&b, "]");
    if (l->joiner >= 0) {
        buf_s(&b, ",\"joiner\":");
        json_offer(&b, &l->offers[l->joiner]);
    }
    json_str(&b, "code", l->code);
    json_num(&b, "attempts_left", l->attempts_left);
    int recent = 0;
    for (int i = 0; i < 2 * LAN_CROWD; i++)
        recent += l->tries[i] > time(NULL) - 60 && l->tries[i] > l->dismissed;
    json_bool(&b, "abusive", recent >= LAN_CROWD);
    json_num(&b, "recent_attempts", recent);
    buf_s(&b, ",\"other_attempts\":[");
    for (int i = 0; i < l->nattempts; i++) {
        buf_s(&b, i ? ",{\"label\":\"\"" : "{\"label\":\"\"");
        json_str(&b, "host", l->attempts[i].host);
        json_bool(&b, "closed", 1);
        json_num(&b, "platform", 0);
        json_str(&b, "detail", l->attempts[i].detail);
        json_str(&b, "key", "");
        json_str(&b, "timestamp", l->attempts[i].when);
        buf_s(&b, "}");
    }
    buf_s(&b, "]");
    json_num(&b, "ignored", l->ignored);
    json_str(&b, "result", l->ob_result);
    buf_s(&b, "},\"join\":{\"phase\":");
    buf_json(&b, l->j_phase);
    buf_s(&b, ",\"listeners\":[");
    for (int i = 0; i < l->nlisteners; i++) {
        buf_s(&b, i ? ",{\"label\":" : "{\"label\":");
        buf_json(&b, l->listeners[i].label);
        json_str(&b, "host", l->listeners[i].host);
        json_bool(&b, "gone", time(NULL) - l->listeners[i].seen > 10);
        buf_s(&b, "}");
    }
    buf_s(&b, "]");
    json_bool(&b, "crowded", l->j_crowded);
    json_str(&b, "address_error", l->j_address_error);
    json_str(&b, "listener_name", l->listener_name);
    json_str(&b, "listener_fingerprint", l->listener_fp);
    json_bool(&b, "wrong_passphrase", l->j_wrong_pass);
    json_num(&b, "code_attempts_left", l->j_code_left);
    json_bool(&b, "wrong_code", l->j_wrong_code);
    json_bool(&b, "rolled", l->j_rolled);
    json_str(&b, "error", l->j_error);
    json_bool(&b, "warning", l->j_warning);
    json_bool(&b, "received_database", l->j_received);
    buf_s(&b, "}");
    json_bool(&b, "lockout", l->lockout);
    json_str(&b, "lockout_summary", l->lockout_summary);
    for (int pass = 0; pass < 2; pass++) {
        buf_s(&b, pass ? ",\"alerts\":[" : ",\"log\":[");
        for (int i = 0, n = 0; i < l->nevents; i++) {
            LanEvent *e = &l->events[i];
            if (pass && !e->alert)
                continue;
            buf_s(&b, n++ ? ",{\"time\":" : "{\"time\":");
            buf_json(&b, e->time);
            json_str(&b, "event", e->event);
            json_str(&b, "peer", e->peer);
            json_bool(&b, "incident", e->alert);
            buf_s(&b, ",\"count\":1}");
        }
        buf_s(&b, "]");
    }
    json_num(&b, "unseen_alerts", l->unseen);
    buf_s(&b, ",\"changes\":[");
    for (int i = 0; i < l->changes.n; i++) {
        buf_s(&b, i ? "," : "");
        buf_json(&b, l->changes.s[i]);
    }
    buf_s(&b, "]");
    json_num(&b, "merges", l->merges);
    json_str(&b, "error", l->error);
    buf_s(&b, "}");
    pthread_mutex_unlock(&l->mu);
    jstring s = to_java(env, b.p);
    buf_free(&b);
    return s;
}
