/*
 * libzaltalix, import: the exports of two other password managers become new entries (and passkeys)
 * through a plan the user sees before anything is written (native-contract.md §3).
 *
 * Formats, told apart by their first bytes and their field names:
 *   the first manager's unencrypted .json export  {"encrypted": false, "items": [{type, name, notes,
 *       login: {username, password, totp, uris: [{uri}], fido2Credentials: [...]}}]}; type 1 login,
 *       2 secure note (other types have no place in an entry and are counted as left out);
 *   its .csv export       header folder,favorite,type,name,notes,fields,reprompt,login_uri,
 *                         login_username,login_password,login_totp;
 *   the second's XML export  KeePassFile/Root/Group(/Group...)/Entry with String Key/Value pairs
 *                         Title, UserName, Password, URL, Notes, otp (or the older "TOTP Seed");
 *                         History and the recycle bin group are left out;
 *   its CSV export        header "Group","Title","Username","Password","URL","Notes","TOTP",...
 * An item becomes the entry form [name, username, password, domain (the host of its URL), notes, "", ""];
 * its one-time-code secret goes into the notes as an otpauth:// URI, where the TOTP code reads it.
 *
 * The plan lives in memory (one per process, owned by the handle that read it) until importCommit
 * writes it as one transaction, every new entry logged as "import" at the same time, or importDiscard
 * or the next preview drops it. Lock order: the handle's mutex, then plan_mu.
 */

/* ---- a parsed document: JSON values and XML elements share one node ---- */

typedef struct Node {
    char type;  /* JSON: o(bject) a(rray) s(tring) n(umber) t(rue) f(alse) z (null); XML: e(lement) */
    char *key;  /* the member's key in a JSON object, the XML tag name */
    char *text; /* JSON string or number text, XML element text */
    struct Node *kid;
    int n;
} Node;

typedef struct {
    const char *p, *end;
    int depth;
} Src;

static char *dup_n(const char *s, size_t n) {
    char *c = OPENSSL_malloc(n + 1);
    if (!c)
        abort();
    memcpy(c, s, n);
    c[n] = 0;
    return c;
}

static void node_free(Node *n) {
    for (int i = 0; i < n->n; i++)
        node_free(&n->kid[i]);
    free(n->kid);
    if (n->key)
        free_str(n->key);
    if (n->text)
        free_str(n->text);
    memset(n, 0, sizeof *n);
}

static Node *node_add(Node *parent) {
    parent->kid = realloc(parent->kid, sizeof(Node) * (parent->n + 1));
    if (!parent->kid)
        abort();
    Node *k = &parent->kid[parent->n++];
    memset(k, 0, sizeof *k);
    return k;
}

/* The first child with key (JSON member, XML tag), or NULL. */
static Node *node_get(const Node *n, const char *key) {
    for (int i = 0; n && i < n->n; i++)
        if (n->kid[i].key && strcmp(n->kid[i].key, key) == 0)
            return &n->kid[i];
    return NULL;
}

/* The text of a JSON string or number member (numbers as written), "" otherwise. */
static const char *node_str(const Node *n, const char *key) {
    Node *k = node_get(n, key);
    return k && k->text && (k->type == 's' || k->type == 'n' || k->type == 'e') ? k->text : "";
}

static void put_utf8(Buf *b, uint32_t u) {
    char o[4];
    if (u < 0x80) {
        o[0] = (char) u;
        buf_add(b, o, 1);
    } else if (u < 0x800) {
        o[0] = (char) (0xC0 | u >> 6);
        o[1] = (char) (0x80 | (u & 0x3F));
        buf_add(b, o, 2);
    } else if (u < 0x10000) {
        o[0] = (char) (0xE0 | u >> 12);
        o[1] = (char) (0x80 | ((u >> 6) & 0x3F));
        o[2] = (char) (0x80 | (u & 0x3F));
        buf_add(b, o, 3);
    } else {
        o[0] = (char) (0xF0 | u >> 18);
        o[1] = (char) (0x80 | ((u >> 12) & 0x3F));
        o[2] = (char) (0x80 | ((u >> 6) & 0x3F));
        o[3] = (char) (0x80 | (u & 0x3F));
        buf_add(b, o, 4);
    }
}

/* ---- JSON ---- */

static void skip_ws(Src *s) {
    while (s->p < s->end && (*s->p == ' ' || *s->p == '\t' || *s->p == '\n' || *s->p == '\r'))
        s->p++;
}

static int import_hex4(Src *s, uint32_t *u) {
    *u = 0;
    for (int i = 0; i < 4; i++, s->p++) {
        if (s->p >= s->end)
            return -1;
        char c = *s->p;
        int d = c >= '0' && c <= '9' ? c - '0' : c >= 'a' && c <= 'f' ? c - 'a' + 10 : c >= 'A' && c <= 'F' ? c - 'A' + 10 : -1;
        if (d < 0)
            return -1;
        *u = *u << 4 | (uint32_t) d;
    }
    return 0;
}

static char *json_string(Src *s) {
    if (s->p >= s->end || *s->p != '"')
        return NULL;
    s->p++;
    Buf b = {0};
    buf_add(&b, "", 0);
    while (s->p < s->end && *s->p != '"') {
        char c = *s->p++;
        if (c != '\\') {
            buf_add(&b, &c, 1);
            continue;
        }
        if (s->p >= s->end)
            break;
        c = *s->p++;
        const char *from = "\"\\/bfnrt", *to = "\"\\/\b\f\n\r\t", *at = strchr(from, c);
        uint32_t u, lo;
        if (c && at) {
            buf_add(&b, to + (at - from), 1);
        } else if (c == 'u' && import_hex4(s, &u) == 0) {
            /* a surrogate pair is one character; a lone surrogate becomes U+FFFD */
            if (u >= 0xD800 && u < 0xDC00 && s->end - s->p >= 6 && s->p[0] == '\\' && s->p[1] == 'u') {
                s->p += 2;
                if (import_hex4(s, &lo) == 0 && lo >= 0xDC00 && lo < 0xE000)
                    u = 0x10000 + ((u - 0xD800) << 10) + (lo - 0xDC00);
                else
                    u = 0xFFFD;
            } else if (u >= 0xD800 && u < 0xE000) {
                u = 0xFFFD;
            }
            put_utf8(&b, u);
        } else {
            buf_free(&b);
            return NULL;
        }
    }
    if (s->p >= s->end) {
        buf_free(&b);
        return NULL;
    }
    s->p++;
    char *r = dup_n(b.p, b.n);
    buf_free(&b);
    return r;
}

static int import_json_value(Src *s, Node *n) {
    skip_ws(s);
    if (s->p >= s->end || ++s->depth > 64)
        return -1;
    char c = *s->p;
    int r = 0;
    if (c == '{' || c == '[') {
        n->type = c == '{' ? 'o' : 'a';
        s->p++;
        skip_ws(s);
        char close = c == '{' ? '}' : ']';
        if (s->p < s->end && *s->p == close) {
            s->p++;
        } else {
            for (;;) {
                char *key = NULL;
                if (n->type == 'o') {
                    skip_ws(s);
                    key = json_string(s);
                    skip_ws(s);
                    if (!key || s->p >= s->end || *s->p != ':') {
                        if (key)
                            free_str(key);
                        return -1;
                    }
                    s->p++;
                }
                Node *k = node_add(n);
                k->key = key;
                if (import_json_value(s, k))
                    return -1;
                skip_ws(s);
                if (s->p < s->end && *s->p == ',') {
                    s->p++;
                } else if (s->p < s->end && *s->p == close) {
                    s->p++;
                    break;
                } else {
                    return -1;
                }
            }
        }
    } else if (c == '"') {
        n->type = 's';
        r = (n->text = json_string(s)) ? 0 : -1;
    } else if (s->end - s->p >= 4 && memcmp(s->p, "true", 4) == 0) {
        n->type = 't';
        s->p += 4;
    } else if (s->end - s->p >= 5 && memcmp(s->p, "false", 5) == 0) {
        n->type = 'f';
        s->p += 5;
    } else if (s->end - s->p >= 4 && memcmp(s->p, "null", 4) == 0) {
        n->type = 'z';
        s->p += 4;
    } else {
        const char *a = s->p;
        while (s->p < s->end && strchr("+-.eE0123456789", *s->p) && *s->p)
            s->p++;
        n->type = 'n';
        n->text = dup_n(a, (size_t) (s->p - a));
        r = s->p > a ? 0 : -1;
    }
    s->depth--;
    return r;
}

/* ---- XML (elements and their text; attributes, comments and declarations are skipped) ---- */

static int starts(const Src *s, const char *t) {
    size_t n = strlen(t);
    return (size_t) (s->end - s->p) >= n && memcmp(s->p, t, n) == 0;
}

/* Moves past the next occurrence of t; -1 when there is none. */
static int skip_past(Src *s, const char *t) {
    size_t n = strlen(t);
    for (; (size_t) (s->end - s->p) >= n; s->p++)
        if (memcmp(s->p, t, n) == 0) {
            s->p += n;
            return 0;
        }
    return -1;
}

static void xml_text(Buf *b, const char *p, const char *end) {
    while (p < end) {
        const char *amp = memchr(p, '&', (size_t) (end - p));
        if (!amp) {
            buf_add(b, p, (size_t) (end - p));
            return;
        }
        buf_add(b, p, (size_t) (amp - p));
        const char *semi = memchr(amp, ';', (size_t) (end - amp));
        size_t len = semi ? (size_t) (semi - amp - 1) : 0;
        p = amp + 1;
        if (!semi || len < 2 || len > 10) {
            buf_add(b, "&", 1);
            continue;
        }
        const char *names[] = {"lt", "gt", "amp", "quot", "apos"}, *chars = "<>&\"'";
        int done = 0;
        for (int i = 0; i < 5 && !done; i++)
            if (strlen(names[i]) == len && memcmp(amp + 1, names[i], len) == 0) {
                buf_add(b, chars + i, 1);
                done = 1;
            }
        if (!done && amp[1] == '#') {
            char num[12] = {0};
            memcpy(num, amp + 2, len - 1);
            unsigned long u = num[0] == 'x' || num[0] == 'X' ? strtoul(num + 1, NULL, 16) : strtoul(num, NULL, 10);
            put_utf8(b, u > 0 && u < 0x110000 ? (uint32_t) u : 0xFFFD);
            done = 1;
        }
        if (done)
            p = semi + 1;
        else
            buf_add(b, "&", 1);
    }
}

/* One element, s at its '<'. */
static int xml_element(Src *s, Node *e) {
    if (++s->depth > 64 || !starts(s, "<"))
        return -1;
    s->p++;
    const char *name = s->p;
    while (s->p < s->end && !strchr(" \t\r\n/>", *s->p))
        s->p++;
    e->type = 'e';
    e->key = dup_n(name, (size_t) (s->p - name));
    /* attributes: quoted values may hold '>' */
    char quote = 0;
    for (; s->p < s->end; s->p++) {
        if (quote) {
            quote = *s->p == quote ? 0 : quote;
        } else if (*s->p == '"' || *s->p == '\'') {
            quote = *s->p;
        } else if (*s->p == '>') {
            break;
        }
    }
    if (s->p >= s->end)
        return -1;
    if (s->p[-1] == '/') {
        s->p++;
        e->text = dup_n("", 0);
        s->depth--;
        return 0;
    }
    s->p++;
    Buf text = {0};
    buf_add(&text, "", 0);
    int r = -1;
    while (s->p < s->end) {
        if (starts(s, "</")) {
            r = skip_past(s, ">");
            break;
        } else if (starts(s, "<!--")) {
            if (skip_past(s, "-->"))
                break;
        } else if (starts(s, "<![CDATA[")) {
            s->p += 9;
            const char *a = s->p;
            if (skip_past(s, "]]>"))
                break;
            buf_add(&text, a, (size_t) (s->p - 3 - a));
        } else if (starts(s, "<?")) {
            if (skip_past(s, "?>"))
                break;
        } else if (starts(s, "<")) {
            if (xml_element(s, node_add(e)))
                break;
        } else {
            const char *a = s->p, *lt = memchr(a, '<', (size_t) (s->end - a));
            s->p = lt ? lt : s->end;
            xml_text(&text, a, s->p);
        }
    }
    e->text = dup_n(text.p, text.n);
    buf_free(&text);
    s->depth--;
    return r;
}

static int xml_document(Src *s, Node *root) {
    for (;;) {
        skip_ws(s);
        if (starts(s, "<?")) {
            if (skip_past(s, "?>"))
                return -1;
        } else if (starts(s, "<!")) { /* comments and DOCTYPE */
            if (skip_past(s, ">"))
                return -1;
        } else {
            return xml_element(s, root);
        }
    }
}

/* ---- CSV (RFC 4180: quoted fields may hold commas, quotes doubled and line breaks) ---- */

/* One record into out: 1, or 0 at the end of the text, -1 for an unclosed quote. */
static int csv_record(Src *s, Strs *out) {
    if (s->p >= s->end)
        return 0;
    Buf f = {0};
    buf_add(&f, "", 0);
    int quoted = 0;
    for (;;) {
        if (s->p >= s->end) {
            if (quoted) {
                buf_free(&f);
                return -1;
            }
            break;
        }
        char c = *s->p++;
        if (quoted) {
            if (c == '"' && s->p < s->end && *s->p == '"') {
                buf_add(&f, "\"", 1);
                s->p++;
            } else if (c == '"') {
                quoted = 0;
            } else {
                buf_add(&f, &c, 1);
            }
        } else if (c == '"') {
            quoted = 1;
        } else if (c == ',') {
            strs_add(out, f.p, f.n);
            f.n = 0;
            f.p[0] = 0;
        } else if (c == '\n' || c == '\r') {
            if (c == '\r' && s->p < s->end && *s->p == '\n')
                s->p++;
            break;
        } else {
            buf_add(&f, &c, 1);
        }
    }
    strs_add(out, f.p, f.n);
    buf_free(&f);
    return 1;
}

static int csv_column(const Strs *head, const char *name) {
    for (int i = 0; i < head->n; i++)
        if (strcasecmp(head->s[i], name) == 0)
            return i;
    return -1;
}

static const char *csv_field(const Strs *row, int col) { return col >= 0 && col < row->n ? row->s[col] : ""; }

/* ---- the plan ---- */

/* The fields of an imported passkey, in the order import_passkey takes them. */
enum { IMPORT_PK_RP, IMPORT_PK_RP_NAME, IMPORT_PK_USER, IMPORT_PK_DISPLAY, IMPORT_PK_USER_HANDLE, IMPORT_PK_CREDENTIAL, IMPORT_PK_KEY, IMPORT_PK_ALGORITHM, IMPORT_PK_CURVE,
       IMPORT_PK_COUNTER, IMPORT_PK_CREATED, IMPORT_PK_ENTRY, IMPORT_PK_FIELDS };

typedef struct {
    Vault *v;          /* the handle whose preview read the file; NULL when there is no plan */
    const char *format;
    Strs *items;       /* entry forms, named as in the file */
    int nitems;
    Strs *keys;        /* passkeys, IMPORT_PK_FIELDS each; IMPORT_PK_ENTRY is the index of their item */
    int nkeys;
    int left_out;      /* items of kinds an entry cannot hold */
    char **names;      /* per item: its new name, NULL when skipped */
    int renamed, skipped, stores_passkeys;
} Plan;

static Plan plan;
static pthread_mutex_t plan_mu = PTHREAD_MUTEX_INITIALIZER;

/*
 * Stores one imported passkey (pk holds IMPORT_PK_FIELDS strings, IMPORT_PK_ENTRY the name of its new entry); with pk
 * NULL, answers whether this database stores passkeys. passkey.c writes it into its table. Returns 1 stored (or
 * can store), 0 no storage, -1 a write failed. Mutex held.
 */
static int import_passkey(Vault *v, const Strs *pk);

static void plan_names_free(void) {
    for (int i = 0; plan.names && i < plan.nitems; i++)
        if (plan.names[i])
            free_str(plan.names[i]);
    free(plan.names);
    plan.names = NULL;
}

static void plan_free(void) {
    plan_names_free();
    for (int i = 0; i < plan.nitems; i++)
        strs_free(&plan.items[i]);
    for (int i = 0; i < plan.nkeys; i++)
        strs_free(&plan.keys[i]);
    free(plan.items);
    free(plan.keys);
    memset(&plan, 0, sizeof plan);
}

/* The host of a web address, lower-cased; "" for other schemes (such as an Android app's). */
static void domain_of(const char *url, Buf *out) {
    while (*url == ' ')
        url++;
    const char *h = strstr(url, "://");
    if (h && !((h - url == 4 && strncasecmp(url, "http", 4) == 0) || (h - url == 5 && strncasecmp(url, "https", 5) == 0)))
        return;
    h = h ? h + 3 : url;
    size_t n = strcspn(h, "/?#");
    const char *at = memchr(h, '@', n);
    if (at) {
        n -= (size_t) (at + 1 - h);
        h = at + 1;
    }
    const char *colon = memchr(h, ':', n);
    if (colon)
        n = (size_t) (colon - h);
    for (size_t i = 0; i < n; i++) {
        char c = (char) (h[i] >= 'A' && h[i] <= 'Z' ? h[i] + 32 : h[i]);
        if (c != ' ')
            buf_add(out, &c, 1);
    }
}

/* The notes, then the one-time-code secret as an otpauth:// URI (a bare base32 secret gets one made). */
static void notes_with_totp(Buf *out, const char *notes, const char *name, const char *totp) {
    buf_s(out, notes);
    while (*totp == ' ')
        totp++;
    if (!*totp)
        return;
    if (*notes)
        buf_s(out, "\n");
    if (strncasecmp(totp, "otpauth://", 10) == 0 || strstr(totp, "://")) {
        buf_s(out, totp);
        return;
    }
    buf_s(out, "otpauth://totp/");
    for (const unsigned char *c = (const unsigned char *) name; *c; c++) {
        char e[4];
        if ((*c >= 'A' && *c <= 'Z') || (*c >= 'a' && *c <= 'z') || (*c >= '0' && *c <= '9') || strchr("-._~", *c))
            buf_add(out, c, 1);
        else {
            snprintf(e, sizeof e, "%%%02X", *c);
            buf_s(out, e);
        }
    }
    buf_s(out, "?secret=");
    for (const char *c = totp; *c; c++)
        if (*c != ' ')
            buf_add(out, c, 1);
}

static int add_item(const char *name, const char *user, const char *pass, const char *url, const char *notes, const char *totp) {
    Buf domain = {0}, note = {0};
    buf_add(&domain, "", 0);
    buf_add(&note, "", 0);
    domain_of(url, &domain);
    const char *base = *name ? name : domain.n ? domain.p : "Imported item";
    notes_with_totp(&note, notes, base, totp);
    const char *f[7] = {base, user, pass, domain.p, note.p, "", ""};
    plan.items = realloc(plan.items, sizeof(Strs) * (plan.nitems + 1));
    if (!plan.items)
        abort();
    Strs *e = &plan.items[plan.nitems];
    memset(e, 0, sizeof *e);
    for (int i = 0; i < 7; i++)
        strs_add(e, f[i], strlen(f[i]));
    buf_free(&domain);
    buf_free(&note);
    return plan.nitems++;
}

static void add_passkey(const Node *c, int item) {
    const char *key[IMPORT_PK_ENTRY] = {"rpId", "rpName", "userName", "userDisplayName", "userHandle", "credentialId",
                                 "keyValue", "keyAlgorithm", "keyCurve", "counter", "creationDate"};
    plan.keys = realloc(plan.keys, sizeof(Strs) * (plan.nkeys + 1));
    if (!plan.keys)
        abort();
    Strs *k = &plan.keys[plan.nkeys++];
    memset(k, 0, sizeof *k);
    for (int i = 0; i < IMPORT_PK_ENTRY; i++)
        strs_add(k, node_str(c, key[i]), strlen(node_str(c, key[i])));
    char at[16];
    snprintf(at, sizeof at, "%d", item);
    strs_add(k, at, strlen(at));
}

static const char *ERR_ENCRYPTED =
    "This export is encrypted, and an encrypted export cannot be imported. Export again as .json without encryption, or as .csv.";
static const char *ERR_UNKNOWN =
    "This file is none of the exports named above, or it is damaged. Choose a .json or .csv export, or an XML or CSV export.";

static const char *read_json(const char *p, size_t n) {
    Src s = {p, p + n, 0};
    Node root = {0};
    const char *err = NULL;
    if (import_json_value(&s, &root) || root.type != 'o') {
        err = ERR_UNKNOWN;
    } else if (node_get(&root, "encrypted") && node_get(&root, "encrypted")->type == 't') {
        err = ERR_ENCRYPTED;
    } else {
        Node *items = node_get(&root, "items");
        if (!items || items->type != 'a') {
            err = ERR_UNKNOWN;
        } else {
            plan.format = "The .json export";
            for (int i = 0; i < items->n; i++) {
                Node *it = &items->kid[i], *login = node_get(it, "login");
                const char *type = node_str(it, "type");
                if (strcmp(type, "1") != 0 && strcmp(type, "2") != 0) {
                    plan.left_out++;
                    continue;
                }
                /* the first web address names the domain */
                const char *url = "";
                Node *uris = node_get(login, "uris");
                for (int u = 0; uris && u < uris->n && !*url; u++) {
                    Buf d = {0};
                    domain_of(node_str(&uris->kid[u], "uri"), &d);
                    if (d.n)
                        url = node_str(&uris->kid[u], "uri");
                    buf_free(&d);
                }
                int at = add_item(node_str(it, "name"), node_str(login, "username"), node_str(login, "password"), url,
                                  node_str(it, "notes"), node_str(login, "totp"));
                Node *keys = node_get(login, "fido2Credentials");
                for (int k = 0; keys && keys->type == 'a' && k < keys->n; k++)
                    add_passkey(&keys->kid[k], at);
            }
        }
    }
    node_free(&root);
    return err;
}

static void read_group(const Node *g, const char *bin) {
    if (*bin && strcmp(node_str(g, "UUID"), bin) == 0)
        return;
    for (int i = 0; i < g->n; i++) {
        const Node *k = &g->kid[i];
        if (strcmp(k->key, "Group") == 0) {
            read_group(k, bin);
        } else if (strcmp(k->key, "Entry") == 0) {
            /* the String pairs of the entry itself, not of its History */
            const char *want[7] = {"Title", "UserName", "Password", "URL", "Notes", "otp", "TOTP Seed"};
            const char *got[7] = {"", "", "", "", "", "", ""};
            for (int j = 0; j < k->n; j++)
                if (strcmp(k->kid[j].key, "String") == 0)
                    for (int w = 0; w < 7; w++)
                        if (strcmp(node_str(&k->kid[j], "Key"), want[w]) == 0)
                            got[w] = node_str(&k->kid[j], "Value");
            add_item(got[0], got[1], got[2], got[3], got[4], *got[5] ? got[5] : got[6]);
        }
    }
}

static const char *read_xml(const char *p, size_t n) {
    Src s = {p, p + n, 0};
    Node root = {0};
    const char *err = NULL;
    Node *top = NULL;
    if (xml_document(&s, &root) || strcmp(root.key ? root.key : "", "KeePassFile") != 0
        || !(top = node_get(node_get(&root, "Root"), "Group"))) {
        err = ERR_UNKNOWN;
    } else {
        plan.format = "The XML export";
        read_group(top, node_str(node_get(&root, "Meta"), "RecycleBinUUID"));
    }
    node_free(&root);
    return err;
}

static const char *read_csv(const char *p, size_t n) {
    Src s = {p, p + n, 0};
    Strs head = {0}, row = {0};
    const char *err = NULL;
    int first = csv_record(&s, &head) == 1 && csv_column(&head, "login_password") >= 0 && csv_column(&head, "name") >= 0;
    int second = !first && csv_column(&head, "Title") >= 0 && csv_column(&head, "Password") >= 0 && csv_column(&head, "Group") >= 0;
    if (!first && !second) {
        strs_free(&head);
        return ERR_UNKNOWN;
    }
    plan.format = first ? "The .csv export" : "The CSV export";
    const char *cols[2][7] = {{"type", "name", "login_username", "login_password", "login_uri", "notes", "login_totp"},
                              {"", "Title", "Username", "Password", "URL", "Notes", "TOTP"}};
    int at[7];
    for (int i = 0; i < 7; i++)
        at[i] = csv_column(&head, cols[second][i]);
    int r;
    while ((r = csv_record(&s, &row)) == 1) {
        const char *type = csv_field(&row, at[0]);
        if (row.n == 1 && !row.s[0][0]) {
            /* a blank line */
        } else if (first && strcmp(type, "login") != 0 && strcmp(type, "note") != 0) {
            plan.left_out++;
        } else {
            /* the first of several comma-joined addresses names the domain */
            const char *url = csv_field(&row, at[4]);
            char *one = dup_n(url, strcspn(url, ","));
            add_item(csv_field(&row, at[1]), csv_field(&row, at[2]), csv_field(&row, at[3]), one,
                     csv_field(&row, at[5]), csv_field(&row, at[6]));
            free_str(one);
        }
        strs_free(&row);
    }
    if (r < 0)
        err = ERR_UNKNOWN;
    strs_free(&row);
    strs_free(&head);
    return err;
}

static int taken(const Strs *sorted, char **planned, int nplanned, const char *name) {
    const char *key = name;
    if (sorted->n && bsearch(&key, sorted->s, (size_t) sorted->n, sizeof(char *), by_name))
        return 1;
    for (int i = 0; i < nplanned; i++)
        if (planned[i] && strcmp(planned[i], name) == 0)
            return 1;
    return 0;
}

/* Names every item against the vault's names: a taken name gets " (2)", " (3)" …, or the item is skipped. */
static int plan_names(Vault *v, int skip) {
    NameList l = {{0}};
    if (each_entry(v, collect_name, &l)) {
        strs_free(&l.names);
        return -1;
    }
    if (l.names.n)
        qsort(l.names.s, (size_t) l.names.n, sizeof(char *), by_name);
    plan_names_free();
    plan.names = calloc((size_t) plan.nitems + 1, sizeof(char *));
    if (!plan.names)
        abort();
    plan.renamed = plan.skipped = 0;
    for (int i = 0; i < plan.nitems; i++) {
        const char *base = plan.items[i].s[0];
        int in_vault = taken(&l.names, NULL, 0, base);
        if (in_vault && skip) {
            plan.skipped++;
            continue;
        }
        Buf name = {0};
        buf_s(&name, base);
        for (int k = 2; taken(&l.names, plan.names, i, name.p); k++) {
            char suffix[16];
            snprintf(suffix, sizeof suffix, " (%d)", k);
            name.n = 0;
            buf_s(&name, base);
            buf_s(&name, suffix);
        }
        plan.renamed += strcmp(name.p, base) != 0;
        plan.names[i] = dup_n(name.p, name.n);
        buf_free(&name);
    }
    strs_free(&l.names);
    plan.stores_passkeys = import_passkey(v, NULL) == 1;
    return 0;
}

static void json_list(Buf *b, const char *key, char *const *v, int n) {
    buf_s(b, ",\"");
    buf_s(b, key);
    buf_s(b, "\":[");
    for (int i = 0, first = 1; i < n; i++)
        if (v[i]) {
            buf_s(b, first ? "" : ",");
            buf_json(b, v[i]);
            first = 0;
        }
    buf_s(b, "]");
}

static void plural(Buf *b, int n, const char *one, const char *many) {
    char num[16];
    snprintf(num, sizeof num, "%d ", n);
    buf_s(b, num);
    buf_s(b, n == 1 ? one : many);
}

/* The preview JSON that ImportInfo reads; error alone when err is set. */
static void plan_json(Buf *b, const char *err) {
    if (err) {
        buf_s(b, "{\"error\":");
        buf_json(b, err);
        buf_s(b, ",\"summaryLines\":[],\"entryNames\":[],\"passkeyNames\":[],\"newEntryCount\":0,\"newPasskeyCount\":0,\"commitLabel\":\"\"}");
        return;
    }
    int entries = plan.nitems - plan.skipped, keys = plan.stores_passkeys ? plan.nkeys : 0;
    Strs lines = {0}, keynames = {0};
    Buf l = {0};
    buf_s(&l, plan.format);
    buf_s(&l, " holds ");
    plural(&l, plan.nitems + plan.left_out, "item", "items");
    if (plan.nkeys) {
        buf_s(&l, " and ");
        plural(&l, plan.nkeys, "passkey", "passkeys");
    }
    buf_s(&l, ".");
    strs_add(&lines, l.p, l.n);
    l.n = 0;
    if (plan.renamed) {
        plural(&l, plan.renamed, "item is added under another name: its name is taken.",
               "items are added under other names: their names are taken.");
        strs_add(&lines, l.p, l.n);
        l.n = 0;
    }
    if (plan.skipped) {
        plural(&l, plan.skipped, "item is skipped: its name is taken.", "items are skipped: their names are taken.");
        strs_add(&lines, l.p, l.n);
        l.n = 0;
    }
    if (plan.left_out) {
        plural(&l, plan.left_out, "item is left out: cards, identities and keys have no place in an entry.",
               "items are left out: cards, identities and keys have no place in an entry.");
        strs_add(&lines, l.p, l.n);
        l.n = 0;
    }
    if (plan.nkeys && !keys) {
        plural(&l, plan.nkeys, "passkey is not imported: this database does not store passkeys yet.",
               "passkeys are not imported: this database does not store passkeys yet.");
        strs_add(&lines, l.p, l.n);
        l.n = 0;
    }
    for (int i = 0; i < keys; i++) {
        l.n = 0;
        buf_s(&l, plan.keys[i].s[IMPORT_PK_RP]);
        buf_s(&l, ", ");
        buf_s(&l, plan.keys[i].s[IMPORT_PK_USER]);
        strs_add(&keynames, l.p, l.n);
    }
    l.n = 0;
    buf_s(&l, "Import ");
    if (entries || !keys)
        plural(&l, entries, "entry", "entries");
    if (keys) {
        buf_s(&l, entries ? " and " : "");
        plural(&l, keys, "passkey", "passkeys");
    }
    char counts[64];
    buf_s(b, "{\"error\":null");
    json_list(b, "summaryLines", lines.s, lines.n);
    json_list(b, "entryNames", plan.names, plan.nitems);
    json_list(b, "passkeyNames", keynames.s, keynames.n);
    snprintf(counts, sizeof counts, ",\"newEntryCount\":%d,\"newPasskeyCount\":%d,\"commitLabel\":", entries, keys);
    buf_s(b, counts);
    buf_json(b, l.p);
    buf_s(b, "}");
    buf_free(&l);
    strs_free(&lines);
    strs_free(&keynames);
}

JNI(jstring, importPreview)(JNIEnv *env, jclass cls, jlong h, jbyteArray data, jboolean flag) {
    (void) cls; (void) flag; /* flag's meaning is not fixed by the callers */
    Vault *v = VAULT(h);
    size_t n;
    unsigned char *bytes = read_bytes(env, data, &n);
    const char *p = (const char *) bytes;
    if (n >= 3 && memcmp(p, "\xEF\xBB\xBF", 3) == 0) {
        p += 3;
        n -= 3;
    }
    Src s = {p, p + n, 0};
    skip_ws(&s);
    Buf out = {0};
    pthread_mutex_lock(&v->mu);
    pthread_mutex_lock(&plan_mu);
    plan_free();
    const char *err = !v->db ? "The database is locked."
                      : s.p < s.end && *s.p == '{' ? read_json(s.p, (size_t) (s.end - s.p))
                      : s.p < s.end && *s.p == '<' ? read_xml(s.p, (size_t) (s.end - s.p))
                      : read_csv(p, n);
    if (!err && plan_names(v, 0))
        err = "Could not read the database file.";
    if (err)
        plan_free();
    else
        plan.v = v;
    plan_json(&out, err);
    pthread_mutex_unlock(&plan_mu);
    pthread_mutex_unlock(&v->mu);
    OPENSSL_clear_free(bytes, n + (size_t) (p - (const char *) bytes) + 1);
    jstring r = to_java(env, out.p);
    buf_free(&out);
    return r;
}

JNI(jstring, importReplan)(JNIEnv *env, jclass cls, jlong h, jboolean skip) {
    (void) cls;
    Vault *v = VAULT(h);
    Buf out = {0};
    pthread_mutex_lock(&v->mu);
    pthread_mutex_lock(&plan_mu);
    const char *err = plan.v != v ? "Choose the export file again." : !v->db ? "The database is locked."
                      : plan_names(v, skip == JNI_TRUE) ? "Could not read the database file." : NULL;
    plan_json(&out, err);
    pthread_mutex_unlock(&plan_mu);
    pthread_mutex_unlock(&v->mu);
    jstring r = to_java(env, out.p);
    buf_free(&out);
    return r;
}

/* [result word or "missing", entries added, summary, detail, passkeys added] */
JNI(jobjectArray, importCommit)(JNIEnv *env, jclass cls, jlong h, jboolean skip) {
    (void) cls;
    Vault *v = VAULT(h);
    const char *r;
    int added = 0, keys = 0;
    pthread_mutex_lock(&v->mu);
    pthread_mutex_lock(&plan_mu);
    if (plan.v != v) {
        r = "missing";
    } else if (!v->db) {
        r = "LOCKED";
    } else if (!clock_ok()) {
        r = "CLOCK";
    } else if (plan_names(v, skip == JNI_TRUE)) { /* names taken since the preview are seen */
        r = "READ_ERROR";
    } else if (exec(v->db, "BEGIN IMMEDIATE")) {
        r = "WRITE_ERROR";
    } else {
        int failed = 0;
        for (int i = 0; i < plan.nitems && !failed; i++) {
            if (!plan.names[i])
                continue;
            /* a copy under the new name, so a failed commit leaves the plan as it was */
            Strs e = {0};
            for (int j = 0; j < 7; j++)
                strs_add(&e, j ? plan.items[i].s[j] : plan.names[i], strlen(j ? plan.items[i].s[j] : plan.names[i]));
            failed = put_entry(v, &e) || add_log(v, "import", &e);
            strs_free(&e);
            added++;
        }
        for (int i = 0; plan.stores_passkeys && i < plan.nkeys && !failed; i++) {
            const char *entry = plan.names[atoi(plan.keys[i].s[IMPORT_PK_ENTRY])];
            Strs k = {0};
            for (int j = 0; j < IMPORT_PK_FIELDS; j++) {
                const char *f = j == IMPORT_PK_ENTRY ? (entry ? entry : "") : plan.keys[i].s[j];
                strs_add(&k, f, strlen(f));
            }
            failed = import_passkey(v, &k) != 1;
            strs_free(&k);
            keys++;
        }
        r = commit(v, failed);
        if (strcmp(r, "OK") == 0)
            plan_free();
        else
            added = keys = 0;
    }
    pthread_mutex_unlock(&plan_mu);
    pthread_mutex_unlock(&v->mu);
    Buf summary = {0};
    buf_s(&summary, "Imported ");
    plural(&summary, added, "new entry", "new entries");
    if (keys) {
        buf_s(&summary, " and ");
        plural(&summary, keys, "new passkey", "new passkeys");
    }
    buf_s(&summary, ".");
    char a[16], k[16];
    snprintf(a, sizeof a, "%d", added);
    snprintf(k, sizeof k, "%d", keys);
    char *v5[5] = {(char *) r, a, summary.p, "The export file holds your passwords unencrypted. Delete it unless you need it.", k};
    jobjectArray out = to_java_array(env, v5, 5);
    buf_free(&summary);
    return out;
}

JNI(void, importDiscard)(JNIEnv *env, jclass cls, jlong h) {
    (void) env; (void) cls;
    Vault *v = VAULT(h);
    pthread_mutex_lock(&v->mu);
    pthread_mutex_lock(&plan_mu);
    if (plan.v == v)
        plan_free();
    pthread_mutex_unlock(&plan_mu);
    pthread_mutex_unlock(&v->mu);
}
