#!/usr/bin/env bash
# Runs the scripts the way their users do: installs what is missing (Chromium, Xvfb), builds,
# starts Xvfb, the site stand-in (stubs/standin) and the Selenium RC server with the UI-Element
# map, then either
#   ./run.sh test                 runs the tests (mvn test: every suite and src/test), or
#   ./run.sh suites/portal.xml    runs the suite files given with TestNG and prints its results,
# and stops the services again.
set -euo pipefail
cd "$(dirname "$0")"

missing=()
command -v chromium >/dev/null || missing+=(chromium)
command -v Xvfb >/dev/null || missing+=(xvfb)
if ((${#missing[@]})); then
	apt-get update -qq
	DEBIAN_FRONTEND=noninteractive apt-get install -y -qq "${missing[@]}" >/dev/null
fi

mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
classpath="target/classes:$(cat target/classpath.txt)"

display=99
while [ -e /tmp/.X$display-lock ]; do display=$((display + 1)); done
export DISPLAY=:$display
pids=()
stop() {
	kill "${pids[@]}" 2>/dev/null || true
	pkill -f -- '--proxy-bypass-list=<-loopback>' 2>/dev/null || true
}
trap stop EXIT
Xvfb "$DISPLAY" -screen 0 1280x1024x24 -nolisten tcp >target/xvfb.log 2>&1 & pids+=($!)
java -cp target/classes standin.SiteStandIn 8080 >target/standin.log 2>&1 & pids+=($!)
java -cp "$classpath" org.openqa.grid.selenium.GridLauncher -port 4444 \
	-userExtensions "$PWD/src/main/resources/user-extensions.js" >target/selenium-server.log 2>&1 & pids+=($!)
for port in 8080 4444; do
	for _ in $(seq 60); do
		(exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null && break
		sleep 1
	done
done

if [ "${1:-}" = test ]; then
	mvn -B test
else
	java -cp "$classpath" org.testng.TestNG -d target/test-output "$@"
fi
