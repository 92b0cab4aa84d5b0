#!/usr/bin/env bash
# Resource pipeline for a Maven-built Android app tested under Robolectric.
# Inputs (env): TARGET (=${project.build.directory}), APP_PACKAGE, AAPT_FILTER (0/1),
#               PIN_IDS (optional: R.java files whose fixed ids the app resources must get)
#   $TARGET/aar/main.txt : ':'-separated list of the runtime-scope .aar files, in Maven order
#   src/main/AndroidManifest.xml, src/main/res
# Outputs:
#   $TARGET/aar/x/<artifactId>-<version>/   unpacked AARs
#   $TARGET/classes/                         classes.jar (+ libs/*.jar) of every AAR, unpacked
#   $TARGET/generated-sources/r/             R.java for every library package (non-final ids)
#   $TARGET/android/resources.ap_            compiled resources for Robolectric
set -euo pipefail
cd "$(dirname "$0")/.."
: "${TARGET:=target}" "${APP_PACKAGE:?}" "${AAPT_FILTER:=1}" "${PIN_IDS:=}" "${AAPT_MAXAPI:=99}"
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
command -v aapt >/dev/null && command -v aapt2 >/dev/null || { echo "aapt or aapt2 missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

X=$TARGET/aar/x; GEN=$TARGET/generated-sources/r; OUT=$TARGET/android
# skip when nothing that goes in has changed since the last run (dependency lists, app res/assets/manifest,
# pinned R.java files, these tools, settings)
stamp=$( { cat "$TARGET"/aar/*.txt; echo "$APP_PACKAGE $AAPT_FILTER $AAPT_MAXAPI $PIN_IDS $FRAMEWORK";
  { find src/main/res src/main/assets src/main/AndroidManifest.xml tools $PIN_IDS -type f -printf '%p %s %T@\n' 2>/dev/null || true; } | sort; } | md5sum)
if [ -f "$OUT/stamp" ] && [ "$(cat "$OUT/stamp")" = "$stamp" ] && [ -f "$OUT/resources.ap_" ] && [ -d "$TARGET/classes/androidx" ]; then
  echo "aapt-res: up to date"; exit 0
fi
rm -rf "$X" "$GEN" "$OUT"; mkdir -p "$X" "$GEN" "$OUT/flat" "$TARGET/classes"

flats=(); assetdirs=()
[ -d src/main/assets ] && assetdirs+=(-A src/main/assets)
while IFS= read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  v=$(basename "$(dirname "$aar")"); a=$(basename "$(dirname "$(dirname "$aar")")")
  d=$X/$a-$v
  [ -e "$d" ] && { echo "duplicate AAR name $a-$v" >&2; exit 1; }
  mkdir -p "$d"
  unzip -qq -o "$aar" -d "$d" classes.jar R.txt AndroidManifest.xml 'res/*' 'libs/*' 'assets/*' 2>/dev/null || [ $? = 11 ]
  # library classes straight into target/classes (javac and surefire see them there)
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qq -o "$j" -d "$TARGET/classes" -x 'META-INF/*' module-info.class 2>/dev/null || [ $? = 11 ]; fi
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    [ "$AAPT_FILTER" = 1 ] && perl tools/aapt-compat.pl "$d/res" "$AAPT_MAXAPI"
    aapt2 compile --dir "$d/res" -o "$OUT/flat/$a-$v.zip"
    flats+=(-R "$OUT/flat/$a-$v.zip")
  fi
  [ -d "$d/assets" ] && assetdirs+=(-A "$d/assets")
done < <(tr ':' '\n' < "$TARGET/aar/main.txt")

# test-scope AARs (androidx.test:monitor, espresso-idling-resource from Robolectric): classes only, to test-classes
mkdir -p "$TARGET/test-classes"
if [ -f "$TARGET/aar/test.txt" ]; then
  tr ':' '\n' < "$TARGET/aar/main.txt" | sort > "$TARGET/aar/main.sorted"
  tr ':' '\n' < "$TARGET/aar/test.txt" | sort | comm -23 - "$TARGET/aar/main.sorted" | while IFS= read -r aar; do
    [ -n "$aar" ] || continue
    t=$X/test/$(basename "$aar" .aar); mkdir -p "$t"
    unzip -qq -o "$aar" -d "$t" classes.jar 'libs/*' 2>/dev/null || [ $? = 11 ]
    for j in "$t"/classes.jar "$t"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$TARGET/test-classes" -x 'META-INF/*' module-info.class 2>/dev/null || [ $? = 11 ]; fi
    done
  done
fi

# Framework resources newer than the API 29 framework-res.apk (android:lStar, @android:color/system_*, ...):
# aapt2 links against framework-res.apk plus a small stub "android" package that declares each public
# resource of android-all's android.R (API 35) that the apk lacks, at its real id. Link time only: at run
# time Robolectric's SDK 35 framework has the real values.
includes=(-I "$FRAMEWORK")
ANDROID_ALL=$(tr ':' '\n' < "$TARGET/aar/android-all.txt" | grep -m1 'android-all' || true)
if [ -n "$ANDROID_ALL" ]; then
  mkdir -p "$OUT/fw-stub/res/values"
  aapt dump resources "$FRAMEWORK" | sed -n 's/.*spec resource 0x[0-9a-f]* android:\([a-z]*\)\/\([^:]*\):.*/\1\/\2/p' | sort -u > "$OUT/fw-stub/framework-res.names"
  javap -constants -cp "$ANDROID_ALL" $(for t in attr color dimen style string integer bool drawable id fraction; do echo "android.R\$$t"; done) > "$OUT/fw-stub/android-R.javap"
  perl tools/fw-stub.pl "$OUT/fw-stub/android-R.javap" "$OUT/fw-stub/framework-res.names" > "$OUT/fw-stub/res/values/values.xml"
  echo '<manifest package="android"/>' > "$OUT/fw-stub/AndroidManifest.xml"
  aapt package -f -x -M "$OUT/fw-stub/AndroidManifest.xml" -S "$OUT/fw-stub/res" -F "$OUT/fw-stub.apk"
  includes+=(-I "$OUT/fw-stub.apk")
fi

# Fixed ids: PIN_IDS names R.java files with the app's fixed ids; aapt2 gets them as --stable-ids,
# the given R.java are compiled as they are.
pin=()
if [ -n "${PIN_IDS:-}" ]; then
  perl tools/public-from-r.pl --names src/main/res "$APP_PACKAGE" $PIN_IDS > "$OUT/stable-ids.txt"
  pin=(--stable-ids "$OUT/stable-ids.txt")
fi

aapt2 compile --dir src/main/res -o "$OUT/flat/app.zip"
# library res first, the app's res last: its values win; aapt2 2.19 does not know <queries>: warn and keep it
echo "aapt2: linking $(( ${#flats[@]} / 2 )) library res dirs + app res"
aapt2 link --manifest src/main/AndroidManifest.xml --warn-manifest-validation --auto-add-overlay --no-version-vectors \
  "${pin[@]}" "${includes[@]}" "${assetdirs[@]}" "${flats[@]}" -R "$OUT/flat/app.zip" \
  -o "$OUT/resources.ap_" --output-text-symbols "$OUT/R.txt"
# R classes: the app package gets every symbol (unless src/main/java already has its R.java), each library
# package only the symbols its own R.txt lists, all with the merged table's ids (non-final fields).
specs=()
[ -f "src/main/java/${APP_PACKAGE//.//}/R.java" ] || specs+=("$APP_PACKAGE")
declare -A libr
for d in "$X"/*/; do
  [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ] || continue
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ "$p" = "$APP_PACKAGE" ] && continue
  libr[$p]="${libr[$p]:+${libr[$p]},}${d}R.txt"
done
for p in "${!libr[@]}"; do specs+=("$p=${libr[$p]}"); done
perl tools/gen-r.pl "$OUT/R.txt" "$GEN" "${specs[@]}"
echo "$stamp" > "$OUT/stamp"
