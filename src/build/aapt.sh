#!/usr/bin/env bash
# Resource step of the build: unzips the AARs, puts their classes on the class path (target/classes),
# links their res with the app's through Debian's aapt2 against Debian's framework-res.apk, and
# writes the app's R, each AAR package's R and each own R package's R (src/build/r-packages.txt).
# The program's live server strings (and the account pages' URLs) name this machine on a loopback port that is free at build time
# (the start and the tests run the REST stand-in there); FLAVOR_RES (the coach
# profile's src/coach/res) overlays the app's res.
# Usage: aapt.sh main|test BASEDIR TARGETDIR [FLAVOR_RES]
set -euo pipefail
mode=$1; base=$2; t=$3; flavor=${4:-}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
if [ "$mode" = test ]; then
  # Robolectric's own AARs (androidx.test): classes only, onto the test class path.
  mkdir -p "$t/test-classes"
  for f in "$t"/aar-test-files/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f"); [ -e "$t/aar-files/$n" ] && continue
    d="$t/aar-test/${n%.aar}"; mkdir -p "$d"; unzip -qo "$f" classes.jar -d "$d" || continue
    unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$t/test-classes"
  done
  exit 0
fi
rm -rf "$t/aar" "$t/aapt2" "$t/generated-sources/r" "$t/generated-sources/r-libs"
mkdir -p "$t/aar" "$t/aapt2" "$t/classes" "$t/generated-sources/r" "$t/generated-sources/r-libs"
libs=()
for f in "$t"/aar-files/*.aar; do
  n=$(basename "$f" .aar); d="$t/aar/$n"; mkdir -p "$d"; unzip -qo "$f" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -x 'META-INF/*' -d "$t/classes"
  # Kotlin finds a library's top-level functions (e.g. core-ktx extensions) through its module file.
  [ -f "$d/classes.jar" ] && { unzip -qo "$d/classes.jar" 'META-INF/*.kotlin_module' -d "$t/classes" 2>/dev/null || true; }
  for j in "$d"/libs/*.jar; do [ -e "$j" ] && unzip -qo "$j" -x 'META-INF/*' -d "$t/classes"; done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    aapt2 compile --dir "$d/res" -o "$t/aapt2/$n.zip"
    libs+=(-R "$t/aapt2/$n.zip")
  fi
done
aapt2 compile --dir "$base/src/main/res" -o "$t/aapt2/app.zip"
port=$(python3 -c 'import random, socket
while True:
    p = random.randint(20000, 32000); s = socket.socket()
    try: s.bind(("127.0.0.1", p)); break
    except OSError: pass
print(p)')
rm -rf "$t/server-res"; mkdir -p "$t/server-res/values"
{ echo '<resources>'
  for n in default_domain_api hostname_live hostname_static_live; do echo "<string name=\"$n\">http://127.0.0.1:$port</string>"; done
  echo "<string name=\"default_domain\">127.0.0.1:$port</string>"
  echo "<string name=\"account_unlock_url\">http://127.0.0.1:$port/user/unlock</string>"
  echo "<string name=\"terms_and_conditions_url\">http://127.0.0.1:$port/terms</string>"
  echo "<string name=\"privacy_statement_url\">http://127.0.0.1:$port/privacy</string>"
  echo "<string name=\"faq_url\">http://127.0.0.1:$port/faq?lang=%1\$s</string>"
  echo '</resources>'; } > "$t/server-res/values/server.xml"
aapt2 compile --dir "$t/server-res" -o "$t/aapt2/server.zip"
overlays=(-R "$t/aapt2/server.zip")
if [ -n "$flavor" ]; then
  aapt2 compile --dir "$base/$flavor" -o "$t/aapt2/flavor.zip"
  overlays+=(-R "$t/aapt2/flavor.zip")
fi
aapt2 link -o "$t/resources.ap_" -I "$FW" --manifest "$base/src/main/AndroidManifest.xml" \
  "${libs[@]}" -R "$t/aapt2/app.zip" "${overlays[@]}" --auto-add-overlay --stable-ids "$base/src/main/stable-ids.txt" \
  --java "$t/generated-sources/r" --output-text-symbols "$t/R.txt"
python3 "$base/src/build/gen_lib_r.py" "$t/R.txt" "$t/aar" "$t/generated-sources/r-libs" "$base/src/build/r-packages.txt"
