/*
 * libzaltalix, changes that need a decision (included at the end of zaltalix.c): heldChanges,
 * acceptHeldChange, discardHeldChange, rejectedChanges, refusals, checkRejectedAgain, dateLines
 * (native-contract.md §6, §8.4, §8.6), and the two rules the merges call on a change they would take in.
 *
 * Held changes: a change that arrives from a vault under a passphrase this vault had before (its salt
 * is one that replace_key replaced) is held, not applied. Wrong times: a change whose time this
 * device rejects (time_refused) makes the whole merge refused: no entry is written, and the change is
 * kept with its origin; the count of refused merges is kept too.
 *
 *   held(id BLOB PRIMARY KEY, data BLOB)      AAD "held" + id
 *   rejected(id BLOB PRIMARY KEY, data BLOB)  AAD "rejected" + id
 * id = HMAC-SHA256(id key, record of name, time, "del"|"put", entry fields): the same change from any
 * device has the same id, so a change is held or refused once, and a decided one is not asked again.
 * A row is the record: state, name, action, time, at, origin, deleted ("true"|""), reason, then the
 * entry's fields. States: held, accepted, discarded; rejected, dated. The row of the one-byte id 0
 * is, in held, the salt and keys (hex) of each replaced passphrase; in rejected, the refusal count and the
 * origin of the last refused merge. replace_key carries both tables into the new file (review_reseal).
 */

#define TIME_MARGIN 86400 /* a change more than a day ahead of this device's clock is refused */

static const unsigned char REVIEW_STATE_ID[1] = {0};
static const char *const REVIEW_TABLE[2] = {"held", "rejected"};

/* The reason this device refuses a change of time iso ("" is a time not stored), or NULL. */
static const char *time_refused(const char *iso) {
    if (!iso[0])
        return NULL;
    struct tm tm = {0};
    const char *end = strptime(iso, "%Y-%m-%dT%H:%M:%SZ", &tm);
    if (!end || *end)
        return "not readable";
    time_t t = timegm(&tm);
    if (t < CLOCK_FLOOR)
        return "before 2021";
    if (t > time(NULL) + TIME_MARGIN)
        return "ahead of this device's clock";
    return NULL;
}

static int review_tables(sqlite3 *db) {
    return exec(db, "CREATE TABLE IF NOT EXISTS held(id BLOB PRIMARY KEY, data BLOB NOT NULL);"
                    "CREATE TABLE IF NOT EXISTS rejected(id BLOB PRIMARY KEY, data BLOB NOT NULL)");
}

static size_t review_aad(int table, const unsigned char *id, size_t idlen, unsigned char aad[48]) {
    size_t n = strlen(REVIEW_TABLE[table]);
    memcpy(aad, REVIEW_TABLE[table], n);
    memcpy(aad + n, id, idlen);
    return n + idlen;
}

static int review_put(sqlite3 *db, const unsigned char key[32], int table, const unsigned char *id, size_t idlen, const Strs *rec) {
    static const char *const sql[2] = {"INSERT OR REPLACE INTO held(id, data) VALUES (?1, ?2)",
                                       "INSERT OR REPLACE INTO rejected(id, data) VALUES (?1, ?2)"};
    unsigned char aad[48];
    size_t aadlen = review_aad(table, id, idlen, aad);
    return put_sealed(db, key, sql[table], aad, aadlen, id, idlen, rec);
}

/* Row id of table into out: 1 found, 0 absent, -1 unreadable. */
static int review_get(sqlite3 *db, const unsigned char key[32], int table, const unsigned char *id, size_t idlen, Strs *out) {
    static const char *const sql[2] = {"SELECT data FROM held WHERE id = ?1", "SELECT data FROM rejected WHERE id = ?1"};
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(db, sql[table], -1, &st, NULL) != SQLITE_OK)
        return -1;
    sqlite3_bind_blob(st, 1, id, (int) idlen, SQLITE_STATIC);
    int rc = sqlite3_step(st), res = 0;
    if (rc == SQLITE_ROW) {
        unsigned char aad[48];
        size_t aadlen = review_aad(table, id, idlen, aad);
        Buf pt = {0};
        res = unseal(key, aad, aadlen, sqlite3_column_blob(st, 0), (size_t) sqlite3_column_bytes(st, 0), &pt) == 0
              && decode((unsigned char *) pt.p, pt.n, out) == 0 ? 1 : -1;
        buf_free(&pt);
    } else if (rc != SQLITE_DONE) {
        res = -1;
    }
    sqlite3_finalize(st);
    return res;
}

typedef struct {
    unsigned char (*id)[32];
    Strs *rec;
    int n;
} Rows;

static void rows_free(Rows *r) {
    for (int i = 0; i < r->n; i++)
        strs_free(&r->rec[i]);
    free(r->id);
    free(r->rec);
    memset(r, 0, sizeof *r);
}

/* The change rows of table (not the state row) in the order they came, state given or any (NULL). */
static int review_rows(sqlite3 *db, const unsigned char key[32], int table, const char *state, Rows *out) {
    static const char *const sql[2] = {"SELECT id, data FROM held ORDER BY rowid", "SELECT id, data FROM rejected ORDER BY rowid"};
    sqlite3_stmt *st;
    if (sqlite3_prepare_v2(db, sql[table], -1, &st, NULL) != SQLITE_OK)
        return -1;
    while (sqlite3_step(st) == SQLITE_ROW) {
        if (sqlite3_column_bytes(st, 0) != 32)
            continue;
        unsigned char aad[48];
        size_t aadlen = review_aad(table, sqlite3_column_blob(st, 0), 32, aad);
        Buf pt = {0};
        Strs rec = {0};
        if (unseal(key, aad, aadlen, sqlite3_column_blob(st, 1), (size_t) sqlite3_column_bytes(st, 1), &pt) == 0
            && decode((unsigned char *) pt.p, pt.n, &rec) == 0 && rec.n >= 8 && (!state || !strcmp(rec.s[0], state))) {
            out->id = realloc(out->id, sizeof *out->id * (out->n + 1));
            out->rec = realloc(out->rec, sizeof(Strs) * (out->n + 1));
            if (!out->id || !out->rec)
                abort();
            memcpy(out->id[out->n], sqlite3_column_blob(st, 0), 32);
            out->rec[out->n++] = rec;
        } else {
            strs_free(&rec);
        }
        buf_free(&pt);
    }
    sqlite3_finalize(st);
    return 0;
}

/* The id of a change: name, time, deleted, fields under the id key. */
static void change_id(const unsigned char idkey[32], const char *name, const char *time, int del, const Strs *rec, int from,
                      unsigned char id[32]) {
    Strs m = {0};
    strs_addz(&m, name);
    strs_addz(&m, time);
    strs_addz(&m, del ? "del" : "put");
    for (int k = from; k < rec->n; k++)
        strs_addz(&m, rec->s[k]);
    Buf b = {0};
    encode(&m, &b);
    unsigned int len = 32;
    HMAC(EVP_sha256(), idkey, 32, (unsigned char *) (b.p ? b.p : ""), b.n, id, &len);
    buf_free(&b);
    strs_free(&m);
}

/* Whether salt (hex) is of a passphrase this vault replaced; its keys into k when asked. Mutex held. */
static int review_old_key(Vault *v, const char *salt, unsigned char k[64]) {
    Strs r = {0};
    int found = 0;
    if (review_tables(v->db) == 0 && review_get(v->db, v->key, 0, REVIEW_STATE_ID, 1, &r) == 1)
        for (int i = 0; i + 1 < r.n && !found; i += 2)
            found = !strcmp(r.s[i], salt) && (!k || unhex(r.s[i + 1], k, 64) == 64);
    strs_free(&r);
    return found;
}

static int review_replaced(Vault *v, const unsigned char salt[16]) {
    char hx[33];
    hex(salt, 16, hx);
    return review_old_key(v, hx, NULL);
}

/*
 * The merge's question about item i of in, which it would take in (replacing an entry when had):
 * 1 skip it (its decision was made), 0 go on. Its transaction is open. With refused, a change of a
 * wrong time is kept as rejected and counted; with hold, the change is kept as held.
 */
static int review_change(Vault *v, const char *origin, const Items *in, int i, int had, int hold, int *refused, int *failed) {
    unsigned char id[32];
    change_id(v->idkey, in->name[i], in->time[i], in->del[i], &in->rec[i], 0, id);
    Strs h = {0}, r = {0};
    if (review_tables(v->db)) {
        *failed = 1;
        return 1;
    }
    int held = review_get(v->db, v->key, 0, id, 32, &h), rej = review_get(v->db, v->key, 1, id, 32, &r);
    int skip = (held == 1 && (hold || strcmp(h.s[0], "held"))) || (rej == 1 && !strcmp(r.s[0], "dated"));
    strs_free(&h);
    strs_free(&r);
    if (skip)
        return 1;
    /* the first pass only looks for wrong times; the second holds */
    const char *reason = refused ? time_refused(in->time[i]) : NULL;
    if (refused ? !reason : !hold)
        return 0;
    char now[32];
    now_iso(now);
    Strs row = {0};
    const char *f[8] = {reason ? "rejected" : "held", in->name[i], in->del[i] ? "Deleted" : had ? "Changed" : "Added", in->time[i], now,
                        origin, in->del[i] ? "true" : "", reason ? reason : ""};
    strs_of(&row, 8, f);
    for (int k = 0; k < in->rec[i].n; k++)
        strs_addz(&row, in->rec[i].s[k]);
    if (review_put(v->db, v->key, reason ? 1 : 0, id, 32, &row))
        *failed = 1;
    strs_free(&row);
    if (reason)
        (*refused)++;
    return 1;
}

/*
 * online.c's merge about the entry id (this vault's) whose side in the copy is newer: 1 skip it, 0 take it, as
 * review_change answers. The copy's side is sealed under this vault's key; a deletion is named by this side.
 */
static int review_side(Vault *v, const void *id, const Side *mine, const Side *theirs, int hold, int *refused) {
    const Side *named = theirs->data.n ? theirs : mine;
    unsigned char aad[37];
    entry_aad(id, aad);
    Buf pt = {0};
    Strs e = {0};
    /* a change older than stamps has no time to judge */
    int ok = theirs->time > 0 && named->data.n && unseal(v->key, aad, sizeof aad, (unsigned char *) named->data.p, named->data.n, &pt) == 0
             && decode((unsigned char *) pt.p, pt.n, &e) == 0 && e.n >= 7;
    int skip = 0, failed = 0;
    Buf same = {0};
    Strs m = {0};
    /* the same entry sealed again differs in its bytes only */
    if (ok && theirs->data.n && mine->data.n && unseal(v->key, aad, sizeof aad, (unsigned char *) mine->data.p, mine->data.n, &same) == 0
        && decode((unsigned char *) same.p, same.n, &m) == 0 && !rec_cmp(&m, &e))
        ok = 0, skip = 1;
    buf_free(&same);
    strs_free(&m);
    if (ok) {
        time_t t = (time_t) (theirs->time / 1000);
        struct tm tm;
        char when[32];
        gmtime_r(&t, &tm);
        strftime(when, sizeof when, "%Y-%m-%dT%H:%M:%SZ", &tm);
        Items one = {0};
        int i = items_add(&one, e.s[0]);
        one.del[i] = !theirs->data.n;
        set_time(&one, i, when);
        for (int k = 0; !one.del[i] && k < e.n; k++)
            strs_addz(&one.rec[i], e.s[k]);
        skip = review_change(v, "the online copy", &one, i, mine->data.n > 0, hold, refused, &failed);
        items_free(&one);
    }
    buf_free(&pt);
    strs_free(&e);
    return skip || failed;
}

/* One more refused merge, from origin. Its transaction is open. */
static int review_refused(Vault *v, const char *origin) {
    Strs s = {0};
    int n = review_get(v->db, v->key, 1, REVIEW_STATE_ID, 1, &s) == 1 && s.n == 2 ? atoi(s.s[0]) : 0;
    strs_free(&s);
    char count[16];
    snprintf(count, sizeof count, "%d", n + 1);
    const char *f[2] = {count, origin};
    strs_of(&s, 2, f);
    int res = review_put(v->db, v->key, 1, REVIEW_STATE_ID, 1, &s);
    strs_free(&s);
    return res;
}

/* Carries held and rejected from the vault into db under nk, and keeps the replaced salt. */
static int review_reseal(sqlite3 *from, sqlite3 *db, const unsigned char ok[64], const unsigned char nk[64]) {
    Buf salt = {0};
    int res = review_tables(db) || review_tables(from) || meta_blob(from, "salt", &salt) || salt.n != 16;
    for (int t = 0; !res && t < 2; t++) {
        Rows rows = {0};
        res = review_rows(from, ok, t, NULL, &rows);
        for (int i = 0; !res && i < rows.n; i++) {
            unsigned char id[32];
            Strs *e = &rows.rec[i];
            change_id(nk + 32, e->s[1], e->s[3], e->s[6][0], e, 8, id);
            res = review_put(db, nk, t, id, 32, e);
        }
        rows_free(&rows);
        Strs s = {0};
        int st = review_get(from, ok, t, REVIEW_STATE_ID, 1, &s);
        /* the replaced passphrase's salt and keys, so its copies still open to be held */
        if (!res && t == 0) {
            char hx[33], kx[129];
            hex((unsigned char *) salt.p, 16, hx);
            hex(ok, 64, kx);
            strs_addz(&s, hx);
            strs_addz(&s, kx);
        }
        if (!res && (st == 1 || t == 0))
            res = review_put(db, nk, t, REVIEW_STATE_ID, 1, &s);
        strs_free(&s);
    }
    buf_free(&salt);
    return res ? -1 : 0;
}

/* Takes in row e (a held or rejected change) dated when, by the merge's rule. Mutex held. */
static int review_apply(Vault *v, const Strs *e, const char *when) {
    Items one = {0};
    int i = items_add(&one, e->s[1]);
    one.del[i] = e->s[6][0] != 0;
    set_time(&one, i, when);
    for (int k = 8; k < e->n; k++)
        strs_addz(&one.rec[i], e->s[k]);
    int r = apply_items(v, &one, NULL, 0);
    items_free(&one);
    return r < 0 ? -1 : 0;
}

/* Sets the state of the change rows of table whose hex id is key ("" all) from state to to; the
 * number set, -1 on failure. apply dates each taken row before (NULL: kept at its own time). */
static int review_decide(Vault *v, int table, const char *key, const char *state, const char *to, int apply, const char *when) {
    Rows rows = {0};
    if (review_tables(v->db) || review_rows(v->db, v->key, table, state, &rows)) {
        rows_free(&rows);
        return -1;
    }
    int n = 0, res = 0;
    for (int i = 0; !res && i < rows.n; i++) {
        char hx[65];
        hex(rows.id[i], 32, hx);
        Strs *e = &rows.rec[i];
        if (key[0] && strcmp(key, hx))
            continue;
        if (table == 1 && !when && time_refused(e->s[3]))
            continue;
        res = apply && review_apply(v, e, when ? when : e->s[3]);
        strs_set(e, 0, to);
        res = res || exec(v->db, "BEGIN IMMEDIATE") || strcmp(commit(v, review_put(v->db, v->key, table, rows.id[i], 32, e)), "OK");
        n++;
    }
    rows_free(&rows);
    return res ? -1 : n;
}

/* Once no rejected change waits, the refusals are over. Mutex held. */
static void review_settle(Vault *v) {
    Rows rows = {0};
    if (review_rows(v->db, v->key, 1, "rejected", &rows) == 0 && rows.n == 0 && exec(v->db, "BEGIN IMMEDIATE") == 0) {
        sqlite3_stmt *st;
        int ok = sqlite3_prepare_v2(v->db, "DELETE FROM rejected WHERE id = ?1", -1, &st, NULL) == SQLITE_OK;
        if (ok) {
            sqlite3_bind_blob(st, 1, REVIEW_STATE_ID, 1, SQLITE_STATIC);
            ok = sqlite3_step(st) == SQLITE_DONE;
        }
        sqlite3_finalize(st);
        commit(v, !ok);
    }
    rows_free(&rows);
}

/* ---- JNI ---- */

static const char *const FIELD_NAMES[7] = {"name", "username", "password", "domain", "notes", "subdomains", "top level domain"};

JNI(jstring, heldChanges)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    Buf b = {0};
    buf_s(&b, "[");
    pthread_mutex_lock(&v->mu);
    Rows rows = {0};
    if (v->db && review_tables(v->db) == 0)
        review_rows(v->db, v->key, 0, "held", &rows);
    for (int i = 0; i < rows.n; i++) {
        Strs *e = &rows.rec[i], cur = {0};
        char hx[65], effect[400];
        hex(rows.id[i], 32, hx);
        int found = get_entry(v, e->s[1], &cur) == 1, del = e->s[6][0] != 0;
        buf_s(&b, i ? ",{\"key\":" : "{\"key\":");
        buf_json(&b, hx);
        json_str(&b, "entry", e->s[1]);
        json_str(&b, "action", e->s[2]);
        json_str(&b, "written_at", e->s[3]);
        json_str(&b, "held_at", e->s[4]);
        json_str(&b, "origin", e->s[5]);
        json_bool(&b, "changes_entry", found);
        buf_s(&b, ",\"fields\":[");
        Buf names = {0};
        for (int k = 1, n = 0; !del && k < 7 && 8 + k < e->n; k++)
            if (!found || strcmp(cur.s[k], e->s[8 + k])) {
                buf_s(&b, n ? "," : "");
                buf_json(&b, FIELD_NAMES[k]);
                buf_s(&names, n++ ? ", " : "");
                buf_s(&names, FIELD_NAMES[k]);
            }
        buf_s(&b, "]");
        json_str(&b, "domain", !del && e->n > 11 ? e->s[11] : "");
        if (del)
            snprintf(effect, sizeof effect, "Accepting it deletes %s.", e->s[1]);
        else if (!found)
            snprintf(effect, sizeof effect, "Accepting it adds %s.", e->s[1]);
        else
            snprintf(effect, sizeof effect, "Accepting it sets the %s of %s.", names.n ? names.p : "fields", e->s[1]);
        json_str(&b, "effect", effect);
        buf_s(&b, "}");
        buf_free(&names);
        strs_free(&cur);
    }
    pthread_mutex_unlock(&v->mu);
    rows_free(&rows);
    buf_s(&b, "]");
    jstring s = to_java(env, b.p);
    buf_free(&b);
    return s;
}

/* Applies the held change key ("" every one) as the latest change; "" or why it could not. */
JNI(jstring, acceptHeldChange)(JNIEnv *env, jclass cls, jlong h, jstring jkey) {
    (void) cls;
    Vault *v = VAULT(h);
    char *key = from_java(env, jkey), now[32];
    now_iso(now);
    pthread_mutex_lock(&v->mu);
    int n = !v->db ? -2 : !clock_ok() ? -3 : review_decide(v, 0, key, "held", "accepted", 1, now);
    pthread_mutex_unlock(&v->mu);
    free_str(key);
    return to_java(env, n == -2   ? "The database is locked."
                        : n == -3 ? "The clock of this device is before 2021: set its date and time first."
                        : n < 0   ? "Could not save the database, the change was not applied."
                                  : "");
}

JNI(jboolean, discardHeldChange)(JNIEnv *env, jclass cls, jlong h, jstring jkey) {
    (void) cls;
    Vault *v = VAULT(h);
    char *key = from_java(env, jkey);
    pthread_mutex_lock(&v->mu);
    int n = v->db ? review_decide(v, 0, key, "held", "discarded", 0, NULL) : -1;
    pthread_mutex_unlock(&v->mu);
    free_str(key);
    return n > 0 ? JNI_TRUE : JNI_FALSE;
}

JNI(jstring, rejectedChanges)(JNIEnv *env, jclass cls, jlong h) {
    (void) cls;
    Vault *v = VAULT(h);
    char now[32];
    now_iso(now);
    Rows rows = {0};
    Strs s = {0};
    pthread_mutex_lock(&v->mu);
    if (v->db && review_tables(v->db) == 0) {
        review_rows(v->db, v->key, 1, "rejected", &rows);
        review_get(v->db, v->key, 1, REVIEW_STATE_ID, 1, &s);
    }
    pthread_mutex_unlock(&v->mu);
    Buf b = {0};
    buf_s(&b, "{\"sync_origin\":");
    buf_json(&b, s.n == 2 ? s.s[1] : "");
    json_str(&b, "clock", now);
    json_num(&b, "refusals", s.n == 2 ? atol(s.s[0]) : 0);
    buf_s(&b, ",\"changes\":[");
    for (int i = 0; i < rows.n; i++) {
        Strs *e = &rows.rec[i];
        char hx[65];
        hex(rows.id[i], 32, hx);
        /* the row's label is read under the empty key */
        buf_s(&b, i ? ",{\"\":" : "{\"\":");
        buf_json(&b, hx);
        json_num(&b, "index", i);
        json_str(&b, "entry", e->s[1]);
        json_str(&b, "action", e->s[2]);
        json_str(&b, "time", e->s[3]);
        json_str(&b, "reason", e->s[7]);
        json_str(&b, "origin", e->s[5]);
        buf_s(&b, "}");
    }
    buf_s(&b, "]}");
    rows_free(&rows);
    strs_free(&s);
    jstring r = to_java(env, b.p);
    buf_free(&b);
    return r;
}

JNI(jint, refusals)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    Strs s = {0};
    pthread_mutex_lock(&v->mu);
    int n = v->db && review_tables(v->db) == 0 && review_get(v->db, v->key, 1, REVIEW_STATE_ID, 1, &s) == 1 && s.n == 2 ? atoi(s.s[0]) : 0;
    pthread_mutex_unlock(&v->mu);
    strs_free(&s);
    return n;
}

/* Takes in the rejected changes whose times this device accepts now; true when none is left. */
JNI(jboolean, checkRejectedAgain)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    Rows rows = {0};
    pthread_mutex_lock(&v->mu);
    int ok = v->db && review_decide(v, 1, "", "rejected", "dated", 1, NULL) >= 0;
    if (ok) {
        review_settle(v);
        ok = review_rows(v->db, v->key, 1, "rejected", &rows) == 0 && rows.n == 0;
    }
    pthread_mutex_unlock(&v->mu);
    rows_free(&rows);
    return ok ? JNI_TRUE : JNI_FALSE;
}

/*
 * Dates the rejected change key ("" every one) and takes it in by the merge's rule: mode "latest"
 * (now), "oldest" (2021-01-01, so the other changes of its entry win) or "at_time" (time, ISO-8601
 * UTC). "" when done, else the error shown under the date field.
 */
JNI(jstring, dateLines)(JNIEnv *env, jclass cls, jlong h, jstring jmode, jstring jtime, jint variant, jstring jkey) {
    (void) cls; (void) variant;
    Vault *v = VAULT(h);
    char *mode = from_java(env, jmode), *at = from_java(env, jtime), *key = from_java(env, jkey), when[32];
    const char *err = NULL, *reason;
    if (!strcmp(mode, "latest")) {
        now_iso(when);
    } else if (!strcmp(mode, "oldest")) {
        strcpy(when, "2021-01-01T00:00:00Z");
    } else if (!at[0]) {
        err = "This field is required";
    } else if ((reason = time_refused(at)) && !strcmp(reason, "not readable")) {
        err = "Write a date and time in UTC as 2026-11-08T12:00:00Z.";
    } else if (reason) {
        err = !strcmp(reason, "before 2021") ? "This device rejects times before 2021." : "This device rejects times ahead of its clock.";
    } else {
        snprintf(when, sizeof when, "%s", at);
    }
    pthread_mutex_lock(&v->mu);
    if (!err && !v->db)
        err = "The database is locked.";
    if (!err && review_decide(v, 1, key, "rejected", "dated", 1, when) < 0)
        err = "Could not save the database, the changes were not dated.";
    if (v->db)
        review_settle(v);
    pthread_mutex_unlock(&v->mu);
    free_str(mode);
    free_str(at);
    free_str(key);
    return to_java(env, err ? err : "");
}
