/* scrypt (RFC 7914) that stops when *stop changes from `gen`. */
#ifndef ZALTALIX_SCRYPT_H
#define ZALTALIX_SCRYPT_H

#include <stddef.h>
#include <stdint.h>

#define SCRYPT_OK 0
#define SCRYPT_NO_MEMORY 1
#define SCRYPT_CANCELLED 2
#define SCRYPT_FAILED 3

int scrypt_derive(const unsigned char *pass, size_t passlen, const unsigned char *salt, size_t saltlen,
                  uint64_t n, uint32_t r, uint32_t p, unsigned char *out, size_t outlen,
                  const volatile int *stop, int gen);

#endif
