#!/bin/bash
# The start: the stand-in server (stubs/server), then the app under Robolectric from its launcher
# intent (stubs/start/StartApp.java). Screens go to target/screens/. Arguments are view id names to
# tap in order, e.g. `bash stubs/start.sh agreement_dialog_accept btn_uy`.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${PORT:-8360}
mkdir -p target
node stubs/server/server.js "$port" > target/server.log 2>&1 &
server=$!
trap 'kill $server 2>/dev/null' EXIT
for i in $(seq 50); do grep -q listening target/server.log 2>/dev/null && break; sleep 0.2; done
mvn -B -q -Pstart test -Dzenlevan.server="http://127.0.0.1:$port/" -Dstart.taps="$*"
