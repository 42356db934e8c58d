#!/usr/bin/env bash
# Builds the JNI stand-in libraries of stubs/native/<lib>/*.c into target/native/lib<lib>.so.
set -euo pipefail
cd "$(dirname "$0")/../.."
JH=${JAVA_HOME:-$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")}
mkdir -p target/native
for d in stubs/native/*/; do
  [ -d "$d" ] || continue
  lib=$(basename "$d")
  ls "$d"*.c >/dev/null 2>&1 || continue
  gcc -shared -fPIC -O2 -I"$JH/include" -I"$JH/include/linux" -o "target/native/lib$lib.so" "$d"*.c -lm
done
# openjp2 is Debian's libopenjp2-7, which MSGSupplier_Postgres loads by its bare name
for f in /usr/lib/*/libopenjp2.so.7 /usr/lib/libopenjp2.so.7; do
  [ -e "$f" ] && { ln -sf "$f" target/native/libopenjp2.so; break; }
done
