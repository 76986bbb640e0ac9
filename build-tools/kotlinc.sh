#!/bin/bash
# usage: kotlinc.sh COMPILER_CP_FILE CLASSPATH OUT_DIR SRC_DIR JAVA_ROOTS [EXCLUDED.kt ...]
# Compiles every .kt file under SRC_DIR, except the excluded ones (paths relative to SRC_DIR), into OUT_DIR before
# javac runs; the Java sources under JAVA_ROOTS (comma-separated) are read for the names the Kotlin code uses.
set -euo pipefail
ccp=$(cat "$1") cp=$2 out=$3 src=$4 jroots=$5; shift 5
keep=()
while read -r f; do
  skip=; for x in "$@"; do [ "$f" = "$x" ] && skip=1; done
  [ -z "$skip" ] && keep+=("$src/$f")
done < <(cd "$src" && find . -name '*.kt' | sed 's|^\./||' | sort)
[ ${#keep[@]} -eq 0 ] && exit 0
mkdir -p "$out"
exec java -cp "$ccp" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -no-stdlib -cp "$cp" \
  -Xjava-source-roots="$jroots" -jvm-target 17 -d "$out" "${keep[@]}"
