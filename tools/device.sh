#!/usr/bin/env bash
# Runs the phone stand-in (stubs/device) on the app: builds the tests, then reads commands from the
# script file, or from the terminal when none is given (see stubs/README.md "Device").
# Usage: tools/device.sh [script]   (BUILD_DIR=/abs/dir builds elsewhere than target)
set -euo pipefail
args=()
[ $# -gt 0 ] && args=("$(realpath "$1")")
cd "$(dirname "$0")/.."
build=${BUILD_DIR:-$PWD/target}
mvn -q -Dbuild.dir="$build" test-compile dependency:build-classpath -Dmdep.outputFile="$build/device.classpath" </dev/null >&2
exec java -Dfile.encoding=UTF-8 -Drobolectric.usePreinstrumentedJars=false \
  -cp "$build/test-classes:$build/classes:$(cat "$build/device.classpath")" stubs.device.Main ${args[@]+"${args[@]}"}
