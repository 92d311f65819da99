#!/usr/bin/env bash
# Resource step of the build: unzips the AARs, puts their classes on the class path (target/classes),
# links their res with the app's through Debian's aapt2 against Debian's framework-res.apk, and
# writes the app's R, each AAR package's R and each own R package's R (src/build/r-packages.txt).
# Usage: aapt.sh main|test BASEDIR TARGETDIR
set -euo pipefail
mode=$1; base=$2; t=$3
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
aapt2 link -o "$t/resources.ap_" -I "$FW" --manifest "$base/src/main/AndroidManifest.xml" \
  "${libs[@]}" -R "$t/aapt2/app.zip" --auto-add-overlay --stable-ids "$base/src/main/stable-ids.txt" \
  --java "$t/generated-sources/r" --output-text-symbols "$t/R.txt"
python3 "$base/src/build/gen_lib_r.py" "$t/R.txt" "$t/aar" "$t/generated-sources/r-libs" "$base/src/build/r-packages.txt"
