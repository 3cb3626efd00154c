/*
 * libzaltalix, part: passkeys (WebAuthn, ES256), included at the end of zaltalix.c.
 *
 *   passkeys(id BLOB PRIMARY KEY, data BLOB)  id = the credential id (16 random bytes); data = sealed
 *                                              record (credential id base64url, rp id, user name,
 *                                              display name, user handle base64url, private key
 *                                              (PKCS#8 DER, base64url), created, last used, the origin it was made for);
 *                                              AAD "passkey" + id
 * The table is made the first time an unlocked vault needs it, so older vault files take passkeys
 * too; it lives in the vault file, so passkeys go wherever the file syncs.
 *
 * Status words (PasskeyErrors.errorMessage): ok failed excluded invalid_request no_passkey
 * rp_refused unsupported verification_needed. Attestation is always "none" and the signature counter
 * 0, as for passkeys that sync.
 */
#include <openssl/core_names.h>
#include <openssl/x509.h>

/* ---- JSON reading: just enough for a WebAuthn request ---- */

typedef struct Json {
    char type; /* o object, a array, s string, n number, t true, f false, z null */
    char *s;   /* the string's UTF-8 */
    double num;
    int n;
    char **keys;      /* an object's keys */
    struct Json *kid; /* an object's values or an array's items */
} Json;

static void json_free(Json *j) {
    for (int i = 0; i < j->n; i++) {
        if (j->keys)
            free(j->keys[i]);
        json_free(&j->kid[i]);
    }
    free(j->keys);
    free(j->kid);
    free(j->s);
    memset(j, 0, sizeof *j);
}

static void json_ws(const char **p) {
    while (**p == ' ' || **p == '\t' || **p == '\n' || **p == '\r')
        (*p)++;
}

static int hex4(const char *p, uint32_t *u) {
    *u = 0;
    for (int i = 0; i < 4; i++) {
        char c = p[i];
        int d = c >= '0' && c <= '9' ? c - '0' : c >= 'a' && c <= 'f' ? c - 'a' + 10 : c >= 'A' && c <= 'F' ? c - 'A' + 10 : -1;
        if (d < 0)
            return -1;
        *u = *u << 4 | (uint32_t) d;
    }
    return 0;
}

static char *json_read_str(const char **p) {
    Buf b = {0};
    (*p)++;
    for (;;) {
        unsigned char c = (unsigned char) **p;
        if (!c || c < 0x20)
            goto bad;
        (*p)++;
        if (c == '"')
            break;
        if (c != '\\') {
            buf_add(&b, &c, 1);
            continue;
        }
        char e = *(*p)++;
        const char *from = "\"\\/bfnrt", *to = "\"\\/\b\f\n\r\t", *at = e ? strchr(from, e) : NULL;
        if (at) {
            buf_add(&b, to + (at - from), 1);
            continue;
        }
        uint32_t u, lo;
        if (e != 'u' || hex4(*p, &u))
            goto bad;
        *p += 4;
        if (u >= 0xD800 && u < 0xDC00 && (*p)[0] == '\\' && (*p)[1] == 'u' && !hex4(*p + 2, &lo) && lo >= 0xDC00 && lo < 0xE000) {
            u = 0x10000 + ((u - 0xD800) << 10) + (lo - 0xDC00);
            *p += 6;
        }
        unsigned char o[4];
        int k = u < 0x80 ? 1 : u < 0x800 ? 2 : u < 0x10000 ? 3 : 4;
        if (k == 1)
            o[0] = (unsigned char) u;
        else if (k == 2)
            o[0] = (unsigned char) (0xC0 | u >> 6);
        else if (k == 3)
            o[0] = (unsigned char) (0xE0 | u >> 12);
        else
            o[0] = (unsigned char) (0xF0 | u >> 18);
        for (int i = 1; i < k; i++)
            o[i] = (unsigned char) (0x80 | ((u >> (6 * (k - 1 - i))) & 0x3F));
        buf_add(&b, o, (size_t) k);
    }
    if (!b.p)
        buf_add(&b, "", 0);
    char *s = strdup(b.p);
    buf_free(&b);
    return s;
bad:
    buf_free(&b);
    return NULL;
}

/* Parses one value at *p into j; -1 for text that is not JSON (nesting past 32 counts as such). */
static int json_value(const char **p, Json *j, int depth) {
    memset(j, 0, sizeof *j);
    json_ws(p);
    char c = **p;
    if (depth > 32)
        return -1;
    if (c == '{' || c == '[') {
        j->type = c == '{' ? 'o' : 'a';
        (*p)++;
        json_ws(p);
        if (**p == (c == '{' ? '}' : ']')) {
            (*p)++;
            return 0;
        }
        for (;;) {
            char *key = NULL;
            if (c == '{') {
                json_ws(p);
                if (**p != '"' || !(key = json_read_str(p)))
                    return -1;
                json_ws(p);
                if (*(*p)++ != ':') {
                    free(key);
                    return -1;
                }
                j->keys = realloc(j->keys, sizeof(char *) * (size_t) (j->n + 1));
                j->keys[j->n] = key;
            }
            j->kid = realloc(j->kid, sizeof(Json) * (size_t) (j->n + 1));
            int r = json_value(p, &j->kid[j->n], depth + 1);
            j->n++;
            if (r)
                return -1;
            json_ws(p);
            if (**p == ',') {
                (*p)++;
                continue;
            }
            if (*(*p)++ != (c == '{' ? '}' : ']'))
                return -1;
            return 0;
        }
    }
    if (c == '"') {
        j->type = 's';
        return (j->s = json_read_str(p)) ? 0 : -1;
    }
    if (!strncmp(*p, "true", 4) || !strncmp(*p, "null", 4) || !strncmp(*p, "false", 5)) {
        j->type = c == 'n' ? 'z' : c;
        *p += c == 'f' ? 5 : 4;
        return 0;
    }
    char *end;
    j->type = 'n';
    j->num = strtod(*p, &end);
    if (end == *p)
        return -1;
    *p = end;
    return 0;
}

static int json_parse(const char *text, Json *j) {
    const char *p = text;
    if (json_value(&p, j, 0)) {
        json_free(j);
        return -1;
    }
    json_ws(&p);
    if (*p) {
        json_free(j);
        return -1;
    }
    return 0;
}

static Json *json_get(Json *o, const char *key) {
    for (int i = 0; o && o->type == 'o' && i < o->n; i++)
        if (!strcmp(o->keys[i], key))
            return &o->kid[i];
    return NULL;
}

/* The string under key, or NULL when it is missing or not a string. */
static const char *json_text(Json *o, const char *key) {
    Json *j = json_get(o, key);
    return j && j->type == 's' ? j->s : NULL;
}

/* ---- base64url (no padding) ---- */

static const char B64URL[] = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

static void b64url(Buf *out, const unsigned char *d, size_t n) {
    for (size_t i = 0; i < n; i += 3) {
        uint32_t x = (uint32_t) d[i] << 16 | (i + 1 < n ? (uint32_t) d[i + 1] << 8 : 0) | (i + 2 < n ? d[i + 2] : 0);
        char c[4] = {B64URL[x >> 18], B64URL[(x >> 12) & 63], B64URL[(x >> 6) & 63], B64URL[x & 63]};
        buf_add(out, c, n - i == 1 ? 2 : n - i == 2 ? 3 : 4);
    }
    if (!out->p)
        buf_add(out, "", 0);
}

/* Decodes base64url (padding and the standard alphabet's + and / are accepted too); -1 if malformed. */
static int unb64url(const char *s, Buf *out) {
    uint32_t acc = 0;
    int bits = 0;
    for (; *s && *s != '='; s++) {
        const char *at = strchr(B64URL, *s == '+' ? '-' : *s == '/' ? '_' : *s);
        if (!at)
            return -1;
        acc = acc << 6 | (uint32_t) (at - B64URL);
        bits += 6;
        if (bits >= 8) {
            unsigned char c = (unsigned char) (acc >> (bits - 8));
            buf_add(out, &c, 1);
            bits -= 8;
        }
    }
    if (!out->p)
        buf_add(out, "", 0);
    return 0;
}

/* ---- CBOR (the few shapes WebAuthn needs) ---- */

static void cbor_head(Buf *b, int major, uint64_t v) {
    unsigned char h[9];
    int n = 1;
    if (v < 24) {
        h[0] = (unsigned char) (major << 5 | (int) v);
    } else {
        int k = v < 0x100 ? 1 : v < 0x10000 ? 2 : v < 0x100000000ULL ? 4 : 8;
        h[0] = (unsigned char) (major << 5 | (k == 1 ? 24 : k == 2 ? 25 : k == 4 ? 26 : 27));
        for (int i = 0; i < k; i++)
            h[n++] = (unsigned char) (v >> (8 * (k - 1 - i)));
    }
    buf_add(b, h, (size_t) n);
}

static void cbor_int(Buf *b, int64_t v) { cbor_head(b, v < 0 ? 1 : 0, v < 0 ? (uint64_t) (-1 - v) : (uint64_t) v); }

static void cbor_bytes(Buf *b, const void *d, size_t n) {
    cbor_head(b, 2, n);
    buf_add(b, d, n);
}

static void cbor_text(Buf *b, const char *s) {
    cbor_head(b, 3, strlen(s));
    buf_s(b, s);
}

/* ---- checks of a request ---- */

static void sha256(const void *d, size_t n, unsigned char out[32]) {
    unsigned int len = 32;
    EVP_Digest(d, n, out, &len, EVP_sha256(), NULL);
}

/* The host of an "https://host[:port]" origin, into host (cap bytes). */
static int origin_host(const char *origin, char *host, size_t cap) {
    if (strncmp(origin, "https://", 8) != 0)
        return -1;
    size_t n = strcspn(origin + 8, ":/");
    if (!n || n >= cap)
        return -1;
    memcpy(host, origin + 8, n);
    host[n] = 0;
    return 0;
}

/* s is d or ends with "." d. */
static int domain_within(const char *s, const char *d) {
    size_t ls = strlen(s), ld = strlen(d);
    return ld && (!strcmp(s, d) || (ls > ld && s[ls - ld - 1] == '.' && !strcmp(s + ls - ld, d)));
}

/*
 * The rp id the request names (or the origin's host), checked as WebAuthn asks: the host itself or
 * a parent of it, and no shorter than the registrable domain, so no public suffix. NULL when refused.
 */
static const char *rp_of(const char *rp, const char *origin, const char *regdomain, char host[256]) {
    if (origin_host(origin, host, 256))
        return NULL;
    if (!rp || !*rp)
        rp = host;
    return domain_within(host, rp) && domain_within(rp, regdomain) ? rp : NULL;
}

/* The key under user verification "required" makes verification a condition. */
static int uv_required(Json *options) {
    const char *uv = json_text(options, "userVerification");
    if (!uv)
        uv = json_text(json_get(options, "authenticatorSelection"), "userVerification");
    return uv && !strcmp(uv, "required");
}

/* ---- the table ---- */

static int passkey_table(Vault *v) {
    return exec(v->db, "CREATE TABLE IF NOT EXISTS passkeys(id BLOB PRIMARY KEY, data BLOB NOT NULL)");
}

static void passkey_aad(const void *id, size_t n, Buf *aad) {
    buf_add(aad, "passkey", 7);
    buf_add(aad, id, n);
}

enum { PK_ID, PK_RP, PK_USER, PK_DISPLAY, PK_HANDLE, PK_KEY, PK_CREATED, PK_USED, PK_WEBSITE, PK_FIELDS };

/* Every readable passkey record, in creation order. Mutex held, vault unlocked. */
static int all_passkeys(Vault *v, Strs **out, int *count) {
    *out = NULL;
    *count = 0;
    sqlite3_stmt *st;
    if (passkey_table(v) || sqlite3_prepare_v2(v->db, "SELECT id, data FROM passkeys ORDER BY rowid", -1, &st, NULL) != SQLITE_OK)
        return -1;
    while (sqlite3_step(st) == SQLITE_ROW) {
        Buf aad = {0}, pt = {0};
        Strs e = {0};
        passkey_aad(sqlite3_column_blob(st, 0), (size_t) sqlite3_column_bytes(st, 0), &aad);
        if (unseal(v->key, aad.p, aad.n, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &pt) == 0
            && decode((unsigned char *) pt.p, pt.n, &e) == 0 && e.n == PK_FIELDS) {
            *out = realloc(*out, sizeof(Strs) * (size_t) (*count + 1));
            (*out)[(*count)++] = e;
        } else {
            strs_free(&e);
        }
        buf_free(&aad);
        buf_free(&pt);
    }
    sqlite3_finalize(st);
    return 0;
}

static void free_passkeys(Strs *l, int n) {
    for (int i = 0; i < n; i++)
        strs_free(&l[i]);
    free(l);
}

static int put_passkey(Vault *v, const Strs *e) {
    Buf id = {0}, aad = {0};
    unb64url(e->s[PK_ID], &id);
    passkey_aad(id.p, id.n, &aad);
    int res = put_sealed(v->db, v->key, "INSERT OR REPLACE INTO passkeys(id, data) VALUES (?1, ?2)", aad.p, aad.n, id.p, id.n, e);
    buf_free(&id);
    buf_free(&aad);
    return res;
}

/* An imported passkey (import.c) as a record of this table; a credential id written as a UUID stands for its 16 bytes. */
static int import_passkey(Vault *v, const Strs *pk) {
    if (!pk)
        return 1;
    const char *cred = pk->s[IMPORT_PK_CREDENTIAL];
    unsigned char raw[16];
    int n = 0;
    for (const char *c = cred; strlen(cred) == 36 && *c; c++) {
        unsigned int d;
        if (*c == '-')
            continue;
        if (n == 32 || sscanf(c, "%1x", &d) != 1) {
            n = 0;
            break;
        }
        raw[n / 2] = (unsigned char) (n % 2 ? raw[n / 2] << 4 | d : d);
        n++;
    }
    Buf id = {0}, site = {0};
    if (n == 32)
        b64url(&id, raw, 16);
    else
        buf_s(&id, cred);
    buf_s(&site, "https://");
    buf_s(&site, pk->s[IMPORT_PK_RP]);
    const char *f[PK_FIELDS] = {id.p, pk->s[IMPORT_PK_RP], pk->s[IMPORT_PK_USER], pk->s[IMPORT_PK_DISPLAY], pk->s[IMPORT_PK_USER_HANDLE],
                                pk->s[IMPORT_PK_KEY], pk->s[IMPORT_PK_CREATED], "", site.p};
    Strs e = {0};
    for (int i = 0; i < PK_FIELDS; i++)
        strs_add(&e, f[i], strlen(f[i]));
    int res = passkey_table(v) || put_passkey(v, &e) ? -1 : 1;
    strs_free(&e);
    buf_free(&id);
    buf_free(&site);
    return res;
}

/* Deletes the passkey with that base64url credential id: 1 deleted, 0 none, -1 failed. */
static int del_passkey(Vault *v, const char *cred) {
    Buf id = {0};
    sqlite3_stmt *st;
    if (unb64url(cred, &id) || sqlite3_prepare_v2(v->db, "DELETE FROM passkeys WHERE id = ?1", -1, &st, NULL) != SQLITE_OK) {
        buf_free(&id);
        return -1;
    }
    sqlite3_bind_blob(st, 1, id.p, (int) id.n, SQLITE_STATIC);
    int r = sqlite3_step(st) == SQLITE_DONE ? sqlite3_changes(v->db) > 0 : -1;
    sqlite3_finalize(st);
    buf_free(&id);
    return r;
}

/* Whether the list of {id} descriptors names the credential (ids compared decoded, so padding does not matter). */
static int listed(Json *list, const char *cred) {
    Buf want = {0};
    unb64url(cred, &want);
    int hit = 0;
    for (int i = 0; !hit && list && list->type == 'a' && i < list->n; i++) {
        const char *id = json_text(&list->kid[i], "id");
        Buf got = {0};
        hit = id && !unb64url(id, &got) && got.n == want.n && !memcmp(got.p, want.p, want.n);
        buf_free(&got);
    }
    buf_free(&want);
    return hit;
}

/* since: when the vault was treated as compromised (passphrase.c), so a passkey made before then is leaked; or NULL. */
static void passkey_json(Buf *b, const Strs *e, const char *since) {
    const char *k[] = {"{\"id\":", ",\"website\":", ",\"rp\":", ",\"user_name\":", ",\"display_name\":", ",\"created_at\":",
                       ",\"last_used\":", ",\"last_updated\":"};
    const char *f[] = {e->s[PK_ID], e->s[PK_WEBSITE], e->s[PK_RP], e->s[PK_USER], e->s[PK_DISPLAY], e->s[PK_CREATED],
                       e->s[PK_USED], e->s[PK_CREATED]};
    for (int i = 0; i < 8; i++) {
        buf_s(b, k[i]);
        buf_json(b, f[i]);
    }
    buf_s(b, ",\"last_rotated\":\"\",\"moved\":false,\"rotated\":false,\"leaked\":");
    buf_json(b, since && strcmp(e->s[PK_CREATED], since) <= 0 ? since : "");
    buf_s(b, ",\"old_passphrase\":false}");
}

/* ---- creation ---- */

typedef struct {
    Json options;
    const char *rp, *challenge, *user_name, *display, *handle;
    char host[256];
    int uv_required, replaces;
} Creation;

/* Reads and checks a creation request; its status word, "ok" when a passkey can be made. Mutex held. */
static const char *read_creation(Vault *v, const char *request, const char *origin, const char *regdomain, Creation *c) {
    memset(c, 0, sizeof *c);
    if (!v->db)
        return "failed";
    if (json_parse(request, &c->options) || c->options.type != 'o')
        return "invalid_request";
    Json *rp = json_get(&c->options, "rp"), *user = json_get(&c->options, "user"), *params = json_get(&c->options, "pubKeyCredParams");
    c->challenge = json_text(&c->options, "challenge");
    c->handle = json_text(user, "id");
    c->user_name = json_text(user, "name");
    c->display = json_text(user, "displayName");
    if (!rp || rp->type != 'o' || !c->challenge || !c->handle || !*c->handle || !c->user_name || !params || params->type != 'a')
        return "invalid_request";
    if (!c->display)
        c->display = "";
    if (!(c->rp = rp_of(json_text(rp, "id"), origin, regdomain, c->host)))
        return "rp_refused";
    int es256 = 0;
    for (int i = 0; i < params->n; i++) {
        Json *alg = json_get(&params->kid[i], "alg");
        const char *type = json_text(&params->kid[i], "type");
        es256 |= alg && alg->type == 'n' && alg->num == -7 && type && !strcmp(type, "public-key");
    }
    if (!es256)
        return "unsupported";
    c->uv_required = uv_required(&c->options);
    Strs *all;
    int n;
    if (all_passkeys(v, &all, &n))
        return "failed";
    const char *status = "ok";
    for (int i = 0; i < n; i++) {
        if (strcmp(all[i].s[PK_RP], c->rp) != 0)
            continue;
        if (listed(json_get(&c->options, "excludeCredentials"), all[i].s[PK_ID]))
            status = "excluded";
        c->replaces |= !strcmp(all[i].s[PK_HANDLE], c->handle);
    }
    free_passkeys(all, n);
    return status;
}

JNI(jstring, passkeyCreation)(JNIEnv *env, jclass cls, jlong h, jstring jrequest, jstring jorigin, jstring jregdomain) {
    (void) cls;
    Vault *v = VAULT(h);
    char *request = from_java(env, jrequest), *origin = from_java(env, jorigin), *regdomain = from_java(env, jregdomain);
    Creation c;
    Buf b = {0};
    pthread_mutex_lock(&v->mu);
    const char *status = read_creation(v, request, origin, regdomain, &c);
    pthread_mutex_unlock(&v->mu);
    buf_s(&b, "{\"status\":");
    buf_json(&b, status);
    if (!strcmp(status, "ok")) {
        /* "" is the key the reader takes the site from */
        buf_s(&b, ",\"\":");
        buf_json(&b, c.rp);
        buf_s(&b, ",\"rp_id\":");
        buf_json(&b, c.rp);
        buf_s(&b, ",\"rp_name\":");
        const char *name = json_text(json_get(&c.options, "rp"), "name");
        buf_json(&b, name && *name ? name : c.rp);
        buf_s(&b, ",\"user_name\":");
        buf_json(&b, c.user_name);
        buf_s(&b, ",\"display_name\":");
        buf_json(&b, c.display);
        buf_s(&b, c.uv_required ? ",\"verification_required\":true" : ",\"verification_required\":false");
        buf_s(&b, c.replaces ? ",\"replaces\":true" : ",\"replaces\":false");
    }
    buf_s(&b, "}");
    json_free(&c.options);
    free_str(request);
    free_str(origin);
    free_str(regdomain);
    jstring s = to_java(env, b.p);
    buf_free(&b);
    return s;
}

/* clientDataJSON as a browser writes it; the caller's hash, when given, is signed instead of its hash. */
static void client_data(Buf *b, const char *type, const char *challenge, const char *origin) {
    buf_s(b, "{\"type\":");
    buf_json(b, type);
    buf_s(b, ",\"challenge\":");
    buf_json(b, challenge);
    buf_s(b, ",\"origin\":");
    buf_json(b, origin);
    buf_s(b, ",\"crossOrigin\":false}");
}

static void b64url_field(Buf *b, const char *key, const void *d, size_t n) {
    buf_s(b, key);
    buf_s(b, "\"");
    b64url(b, d, n);
    buf_s(b, "\"");
}

/* The authenticator data's fixed part: rp id hash, flags (UP, BE, BS, and UV when verified), counter 0. */
static void auth_data(Buf *b, const char *rp, int uv, int attested) {
    unsigned char hash[32], tail[5] = {(unsigned char) (0x01 | 0x08 | 0x10 | (uv ? 0x04 : 0) | (attested ? 0x40 : 0)), 0, 0, 0, 0};
    sha256(rp, strlen(rp), hash);
    buf_add(b, hash, 32);
    buf_add(b, tail, 5);
}

/* The caller's client data hash is not needed: a "none" attestation signs nothing. */
static const char *make_passkey(Vault *v, Creation *c, const char *origin, int uv, Buf *out) {
    if (c->uv_required && !uv)
        return "verification_needed";
    if (!clock_ok())
        return "failed";
    EVP_PKEY *key = EVP_PKEY_Q_keygen(NULL, NULL, "EC", "P-256");
    unsigned char cred[16], point[65], *der = NULL, *spki = NULL;
    size_t plen = 0;
    int derlen = key ? i2d_PrivateKey(key, &der) : -1, spkilen = key ? i2d_PUBKEY(key, &spki) : -1;
    int ok = key && derlen > 0 && spkilen > 0 && RAND_bytes(cred, 16) == 1
             && EVP_PKEY_get_octet_string_param(key, OSSL_PKEY_PARAM_PUB_KEY, point, sizeof point, &plen) == 1 && plen == 65;
    Buf cd = {0}, ad = {0}, att = {0}, text = {0};
    const char *status = "failed";
    if (ok) {
        client_data(&cd, "webauthn.create", c->challenge, origin);
        auth_data(&ad, c->rp, uv, 1);
        unsigned char aaguid[16] = {0}, idlen[2] = {0, 16};
        buf_add(&ad, aaguid, 16);
        buf_add(&ad, idlen, 2);
        buf_add(&ad, cred, 16);
        /* COSE_Key: kty EC2, alg ES256, crv P-256, x, y */
        cbor_head(&ad, 5, 5);
        cbor_int(&ad, 1), cbor_int(&ad, 2), cbor_int(&ad, 3), cbor_int(&ad, -7), cbor_int(&ad, -1), cbor_int(&ad, 1);
        cbor_int(&ad, -2), cbor_bytes(&ad, point + 1, 32), cbor_int(&ad, -3), cbor_bytes(&ad, point + 33, 32);
        cbor_head(&att, 5, 3);
        cbor_text(&att, "fmt"), cbor_text(&att, "none"), cbor_text(&att, "attStmt"), cbor_head(&att, 5, 0);
        cbor_text(&att, "authData"), cbor_bytes(&att, ad.p, ad.n);

        char now[32];
        now_iso(now);
        Strs e = {0};
        Buf id64 = {0}, key64 = {0};
        b64url(&id64, cred, 16);
        b64url(&key64, der, (size_t) derlen);
        const char *f[PK_FIELDS] = {id64.p, c->rp, c->user_name, c->display, c->handle, key64.p, now, "", origin};
        for (int i = 0; i < PK_FIELDS; i++)
            strs_add(&e, f[i], strlen(f[i]));
        /* A new passkey for the same account replaces the old one here. */
        Strs *all;
        int n, failed = all_passkeys(v, &all, &n) || exec(v->db, "BEGIN IMMEDIATE");
        if (!failed) {
            for (int i = 0; i < n; i++)
                if (!strcmp(all[i].s[PK_RP], c->rp) && !strcmp(all[i].s[PK_HANDLE], c->handle))
                    failed |= del_passkey(v, all[i].s[PK_ID]) < 0;
            status = strcmp(commit(v, failed || put_passkey(v, &e)), "OK") ? "failed" : "ok";
        }
        free_passkeys(all, n);
        strs_free(&e);
        buf_free(&key64);

        buf_s(&text, "{\"id\":\"");
        buf_s(&text, id64.p);
        buf_s(&text, "\",\"rawId\":\"");
        buf_s(&text, id64.p);
        buf_s(&text, "\",\"type\":\"public-key\",\"authenticatorAttachment\":\"platform\",\"response\":{");
        b64url_field(&text, "\"clientDataJSON\":", cd.p, cd.n);
        b64url_field(&text, ",\"attestationObject\":", att.p, att.n);
        b64url_field(&text, ",\"authenticatorData\":", ad.p, ad.n);
        buf_s(&text, ",\"transports\":[\"internal\",\"hybrid\"],\"publicKeyAlgorithm\":-7");
        b64url_field(&text, ",\"publicKey\":", spki, (size_t) spkilen);
        buf_s(&text, "},\"clientExtensionResults\":{}}");
        buf_free(&id64);
        if (!strcmp(status, "ok"))
            buf_add(out, text.p, text.n);
    }
    if (der)
        OPENSSL_clear_free(der, (size_t) derlen);
    OPENSSL_free(spki);
    EVP_PKEY_free(key);
    buf_free(&cd);
    buf_free(&ad);
    buf_free(&att);
    buf_free(&text);
    return status;
}

static jobjectArray answer(JNIEnv *env, const char *status, Buf *json) {
    jobjectArray a = pair(env, status, json->p ? json->p : "");
    buf_free(json);
    return a;
}

JNI(jobjectArray, createPasskey)(JNIEnv *env, jclass cls, jlong h, jstring jrequest, jstring jorigin, jstring jregdomain,
                                 jbyteArray jhash, jboolean uv) {
    (void) cls;
    Vault *v = VAULT(h);
    char *request = from_java(env, jrequest), *origin = from_java(env, jorigin), *regdomain = from_java(env, jregdomain);
    (void) jhash;
    Creation c;
    Buf out = {0};
    pthread_mutex_lock(&v->mu);
    const char *status = read_creation(v, request, origin, regdomain, &c);
    if (!strcmp(status, "ok"))
        status = make_passkey(v, &c, origin, uv == JNI_TRUE, &out);
    pthread_mutex_unlock(&v->mu);
    json_free(&c.options);
    free_str(request);
    free_str(origin);
    free_str(regdomain);
    return answer(env, status, &out);
}

/* ---- sign-in ---- */

typedef struct {
    Json options;
    const char *rp;
    char host[256];
    Strs *all;
    int n;
} Request;

/* Reads a sign-in request and the passkeys it may use (those of its rp, in allowCredentials if it has any). */
static const char *read_request(Vault *v, const char *request, const char *origin, const char *regdomain, Request *r) {
    memset(r, 0, sizeof *r);
    if (!v->db)
        return "failed";
    if (json_parse(request, &r->options) || r->options.type != 'o' || !json_text(&r->options, "challenge"))
        return "invalid_request";
    if (!(r->rp = rp_of(json_text(&r->options, "rpId"), origin, regdomain, r->host)))
        return "rp_refused";
    if (all_passkeys(v, &r->all, &r->n))
        return "failed";
    Json *allow = json_get(&r->options, "allowCredentials");
    for (int i = 0; i < r->n;) {
        if (strcmp(r->all[i].s[PK_RP], r->rp) != 0 || (allow && allow->type == 'a' && allow->n && !listed(allow, r->all[i].s[PK_ID]))) {
            strs_free(&r->all[i]);
            r->all[i] = r->all[--r->n];
            continue;
        }
        i++;
    }
    return "ok";
}

static void free_request(Request *r) {
    json_free(&r->options);
    free_passkeys(r->all, r->n);
}

JNI(jstring, passkeyRequest)(JNIEnv *env, jclass cls, jlong h, jstring jrequest, jstring jorigin, jstring jregdomain) {
    (void) cls;
    Vault *v = VAULT(h);
    char *request = from_java(env, jrequest), *origin = from_java(env, jorigin), *regdomain = from_java(env, jregdomain);
    Request r;
    Buf b = {0};
    pthread_mutex_lock(&v->mu);
    const char *status = read_request(v, request, origin, regdomain, &r);
    pthread_mutex_unlock(&v->mu);
    buf_s(&b, "{\"status\":");
    buf_json(&b, status);
    if (!strcmp(status, "ok")) {
        buf_s(&b, ",\"\":");
        buf_json(&b, r.rp);
        buf_s(&b, ",\"rp_id\":");
        buf_json(&b, r.rp);
        buf_s(&b, uv_required(&r.options) ? ",\"verification_required\":true" : ",\"verification_required\":false");
    }
    buf_s(&b, ",\"passkeys\":[");
    for (int i = 0; i < r.n; i++) {
        buf_s(&b, i ? "," : "");
        passkey_json(&b, &r.all[i], NULL);
    }
    buf_s(&b, "]}");
    free_request(&r);
    free_str(request);
    free_str(origin);
    free_str(regdomain);
    jstring s = to_java(env, b.p);
    buf_free(&b);
    return s;
}

static const char *sign_in(Vault *v, Request *r, Strs *e, const char *origin, const unsigned char *hash, size_t hashlen, int uv, Buf *out) {
    if (uv_required(&r->options) && !uv)
        return "verification_needed";
    Buf der = {0}, cd = {0}, ad = {0}, msg = {0};
    unsigned char cdhash[32], sig[80];
    size_t siglen = sizeof sig;
    unb64url(e->s[PK_KEY], &der);
    const unsigned char *p = (const unsigned char *) der.p;
    EVP_PKEY *key = d2i_AutoPrivateKey(NULL, &p, (long) der.n);
    EVP_MD_CTX *md = EVP_MD_CTX_new();
    client_data(&cd, "webauthn.get", json_text(&r->options, "challenge"), origin);
    if (!hash || hashlen != 32) {
        sha256(cd.p, cd.n, cdhash);
        hash = cdhash;
    }
    auth_data(&ad, r->rp, uv, 0);
    buf_add(&msg, ad.p, ad.n);
    buf_add(&msg, hash, 32);
    const char *status = "failed";
    if (key && md && EVP_DigestSignInit(md, NULL, EVP_sha256(), NULL, key) == 1
        && EVP_DigestSign(md, sig, &siglen, (unsigned char *) msg.p, msg.n) == 1) {
        char now[32];
        now_iso(now);
        strs_set(e, PK_USED, now);
        if (clock_ok() && !exec(v->db, "BEGIN IMMEDIATE") && !strcmp(commit(v, put_passkey(v, e)), "OK"))
            status = "ok";
    }
    if (!strcmp(status, "ok")) {
        buf_s(out, "{\"id\":");
        buf_json(out, e->s[PK_ID]);
        buf_s(out, ",\"rawId\":");
        buf_json(out, e->s[PK_ID]);
        buf_s(out, ",\"type\":\"public-key\",\"authenticatorAttachment\":\"platform\",\"response\":{");
        b64url_field(out, "\"clientDataJSON\":", cd.p, cd.n);
        b64url_field(out, ",\"authenticatorData\":", ad.p, ad.n);
        b64url_field(out, ",\"signature\":", sig, siglen);
        buf_s(out, ",\"userHandle\":");
        buf_json(out, e->s[PK_HANDLE]);
        buf_s(out, "},\"clientExtensionResults\":{}}");
    }
    EVP_MD_CTX_free(md);
    EVP_PKEY_free(key);
    buf_free(&der);
    buf_free(&cd);
    buf_free(&ad);
    buf_free(&msg);
    return status;
}

JNI(jobjectArray, assertPasskey)(JNIEnv *env, jclass cls, jlong h, jstring jrequest, jstring jorigin, jstring jregdomain,
                                 jbyteArray jhash, jstring jcred, jboolean uv) {
    (void) cls;
    Vault *v = VAULT(h);
    char *request = from_java(env, jrequest), *origin = from_java(env, jorigin), *regdomain = from_java(env, jregdomain),
         *cred = from_java(env, jcred);
    size_t hashlen;
    unsigned char *hash = jhash ? read_bytes(env, jhash, &hashlen) : NULL;
    Request r;
    Buf out = {0};
    pthread_mutex_lock(&v->mu);
    const char *status = read_request(v, request, origin, regdomain, &r);
    if (!strcmp(status, "ok")) {
        status = "no_passkey";
        for (int i = 0; i < r.n; i++)
            if (!strcmp(r.all[i].s[PK_ID], cred))
                status = sign_in(v, &r, &r.all[i], origin, hash, hash ? hashlen : 0, uv == JNI_TRUE, &out);
    }
    pthread_mutex_unlock(&v->mu);
    free_request(&r);
    if (hash)
        OPENSSL_clear_free(hash, hashlen + 1);
    free_str(request);
    free_str(origin);
    free_str(regdomain);
    free_str(cred);
    return answer(env, status, &out);
}

/* ---- the list and removal ---- */

JNI(jstring, passkeys)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Strs *all = NULL;
    int n = 0;
    Buf b = {0};
    buf_s(&b, "[");
    Strs c = {0};
    pthread_mutex_lock(&v->mu);
    if (v->db)
        all_passkeys(v, &all, &n);
    int leaked = v->db && get_leak(v, COMPROMISE_ID, 1, &c) == 1 && c.n > 4;
    pthread_mutex_unlock(&v->mu);
    for (int i = 0; i < n; i++) {
        buf_s(&b, i ? "," : "");
        passkey_json(&b, &all[i], leaked ? c.s[1] : NULL);
    }
    strs_free(&c);
    buf_s(&b, "]");
    free_passkeys(all, n);
    jstring s = to_java(env, b.p);
    buf_free(&b);
    return s;
}

/*
 * Removal, for both reasons the user gives: no longer wanted, or already deleted at the website,
 * which a passkey leaked with the vault (passphrase.c's compromise) counts toward its rollover.
 */
static jstring drop_passkey(JNIEnv *env, jlong h, jstring jcred, int at_website) {
    Vault *v = VAULT(h);
    char *cred = from_java(env, jcred);
    const char *status = "failed";
    pthread_mutex_lock(&v->mu);
    if (v->db && clock_ok() && !passkey_table(v) && !exec(v->db, "BEGIN IMMEDIATE")) {
        Strs c = {0}, *all = NULL;
        int n = 0, leaked = 0;
        if (at_website && get_leak(v, COMPROMISE_ID, 1, &c) == 1 && c.n > 4 && !all_passkeys(v, &all, &n))
            for (int i = 0; i < n; i++)
                leaked |= !strcmp(all[i].s[PK_ID], cred) && strcmp(all[i].s[PK_CREATED], c.s[1]) <= 0;
        free_passkeys(all, n);
        int r = del_passkey(v, cred);
        if (r > 0 && leaked) {
            char count[16];
            snprintf(count, sizeof count, "%d", atoi(c.s[4]) + 1);
            strs_set(&c, 4, count);
            r = put_leak(v->db, v->key, COMPROMISE_ID, 1, &c) ? -1 : 1;
        }
        strs_free(&c);
        status = strcmp(commit(v, r < 0), "OK") ? "failed" : r ? "ok" : "no_passkey";
    }
    pthread_mutex_unlock(&v->mu);
    free_str(cred);
    return to_java(env, status);
}

JNI(jstring, removePasskey)(JNIEnv *env, jclass cls, jlong h, jstring cred) {
    (void) cls;
    return drop_passkey(env, h, cred, 0);
}

JNI(jstring, passkeyDeletedAtWebsite)(JNIEnv *env, jclass cls, jlong h, jstring cred) {
    (void) cls;
    return drop_passkey(env, h, cred, 1);
}
