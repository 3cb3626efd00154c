/*
 * scrypt as RFC 7914 gives it, written out here only so that a running derivation can be
 * stopped: OpenSSL's EVP_PBE_scrypt is one call that cannot be interrupted. ROMix checks the
 * cancel counter every 1024 steps. The output equals EVP_PBE_scrypt's for the same inputs.
 * Words are loaded little-endian explicitly, so it runs the same on any architecture.
 */
#include "scrypt.h"

#include <stdlib.h>
#include <string.h>
#include <openssl/crypto.h>
#include <openssl/evp.h>

#define R(a, b) (((a) << (b)) | ((a) >> (32 - (b))))

static void salsa20_8(uint32_t b[16]) {
    uint32_t x[16];
    memcpy(x, b, sizeof x);
    for (int i = 0; i < 8; i += 2) {
        x[4] ^= R(x[0] + x[12], 7);   x[8] ^= R(x[4] + x[0], 9);
        x[12] ^= R(x[8] + x[4], 13);  x[0] ^= R(x[12] + x[8], 18);
        x[9] ^= R(x[5] + x[1], 7);    x[13] ^= R(x[9] + x[5], 9);
        x[1] ^= R(x[13] + x[9], 13);  x[5] ^= R(x[1] + x[13], 18);
        x[14] ^= R(x[10] + x[6], 7);  x[2] ^= R(x[14] + x[10], 9);
        x[6] ^= R(x[2] + x[14], 13);  x[10] ^= R(x[6] + x[2], 18);
        x[3] ^= R(x[15] + x[11], 7);  x[7] ^= R(x[3] + x[15], 9);
        x[11] ^= R(x[7] + x[3], 13);  x[15] ^= R(x[11] + x[7], 18);
        x[1] ^= R(x[0] + x[3], 7);    x[2] ^= R(x[1] + x[0], 9);
        x[3] ^= R(x[2] + x[1], 13);   x[0] ^= R(x[3] + x[2], 18);
        x[6] ^= R(x[5] + x[4], 7);    x[7] ^= R(x[6] + x[5], 9);
        x[4] ^= R(x[7] + x[6], 13);   x[5] ^= R(x[4] + x[7], 18);
        x[11] ^= R(x[10] + x[9], 7);  x[8] ^= R(x[11] + x[10], 9);
        x[9] ^= R(x[8] + x[11], 13);  x[10] ^= R(x[9] + x[8], 18);
        x[12] ^= R(x[15] + x[14], 7); x[13] ^= R(x[12] + x[15], 9);
        x[14] ^= R(x[13] + x[12], 13); x[15] ^= R(x[14] + x[13], 18);
    }
    for (int i = 0; i < 16; i++)
        b[i] += x[i];
}

/* b has 2r blocks of 16 words; y is scratch of the same size. */
static void block_mix(uint32_t *b, uint32_t *y, uint32_t r) {
    uint32_t x[16];
    memcpy(x, &b[(2 * r - 1) * 16], sizeof x);
    for (uint32_t i = 0; i < 2 * r; i++) {
        for (int k = 0; k < 16; k++)
            x[k] ^= b[i * 16 + k];
        salsa20_8(x);
        /* Even blocks go to the first half, odd ones to the second. */
        memcpy(&y[((i & 1) * r + i / 2) * 16], x, sizeof x);
    }
    memcpy(b, y, 128 * r);
}

static int ro_mix(unsigned char *blk, uint32_t r, uint64_t n, uint32_t *v, uint32_t *x, uint32_t *y,
                  const volatile int *stop, int gen) {
    size_t words = 32 * (size_t) r;
    for (size_t k = 0; k < words; k++) {
        const unsigned char *q = blk + 4 * k;
        x[k] = (uint32_t) q[0] | (uint32_t) q[1] << 8 | (uint32_t) q[2] << 16 | (uint32_t) q[3] << 24;
    }
    for (uint64_t i = 0; i < n; i++) {
        if ((i & 1023) == 0 && __atomic_load_n(stop, __ATOMIC_RELAXED) != gen)
            return SCRYPT_CANCELLED;
        memcpy(&v[i * words], x, 128 * r);
        block_mix(x, y, r);
    }
    for (uint64_t i = 0; i < n; i++) {
        if ((i & 1023) == 0 && __atomic_load_n(stop, __ATOMIC_RELAXED) != gen)
            return SCRYPT_CANCELLED;
        uint64_t j = x[(2 * r - 1) * 16] & (n - 1);
        for (size_t k = 0; k < words; k++)
            x[k] ^= v[j * words + k];
        block_mix(x, y, r);
    }
    for (size_t k = 0; k < words; k++) {
        unsigned char *q = blk + 4 * k;
        q[0] = x[k]; q[1] = x[k] >> 8; q[2] = x[k] >> 16; q[3] = x[k] >> 24;
    }
    return SCRYPT_OK;
}

int scrypt_derive(const unsigned char *pass, size_t passlen, const unsigned char *salt, size_t saltlen,
                  uint64_t n, uint32_t r, uint32_t p, unsigned char *out, size_t outlen,
                  const volatile int *stop, int gen) {
    if (n < 2 || (n & (n - 1)) != 0 || r == 0 || p == 0 || r > 64 || p > 16 || n > ((uint64_t) 1 << 24))
        return SCRYPT_FAILED;
    size_t blen = (size_t) 128 * r * p;
    size_t vlen = (size_t) 128 * r * n;
    unsigned char *b = malloc(blen);
    uint32_t *v = malloc(vlen);
    uint32_t *xy = malloc(256 * (size_t) r);
    int rc = SCRYPT_OK;
    if (!b || !v || !xy) {
        rc = SCRYPT_NO_MEMORY;
        goto done;
    }
    if (!PKCS5_PBKDF2_HMAC((const char *) pass, (int) passlen, salt, (int) saltlen, 1, EVP_sha256(), (int) blen, b)) {
        rc = SCRYPT_FAILED;
        goto done;
    }
    for (uint32_t i = 0; i < p && rc == SCRYPT_OK; i++)
        rc = ro_mix(b + (size_t) 128 * r * i, r, n, v, xy, xy + 32 * r, stop, gen);
    if (rc == SCRYPT_OK && !PKCS5_PBKDF2_HMAC((const char *) pass, (int) passlen, b, (int) blen, 1, EVP_sha256(), (int) outlen, out))
        rc = SCRYPT_FAILED;
done:
    if (b)
        OPENSSL_clear_free(b, blen);
    if (v)
        OPENSSL_clear_free(v, vlen);
    if (xy)
        OPENSSL_clear_free(xy, 256 * (size_t) r);
    return rc;
}
