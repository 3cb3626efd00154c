#!/bin/sh
# Builds libzaltalix into <builddir>/native: build.sh <basedir> <builddir>
set -e
base=$1
out=$2/native
if [ ! -f "$JAVA_HOME/include/jni.h" ]; then
    JAVA_HOME=$(dirname "$(dirname "$(readlink -f "$(which javac)")")")
fi
mkdir -p "$out"
gcc -shared -fPIC -O2 -Wall -Wextra -fvisibility=hidden \
    -I"$JAVA_HOME/include" -I"$JAVA_HOME/include/linux" \
    -o "$out/libzaltalix.so" \
    "$base/src/main/c/zaltalix.c" "$base/src/main/c/scrypt.c" \
    -lcrypto -lsqlite3 -lpthread
