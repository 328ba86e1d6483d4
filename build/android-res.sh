#!/usr/bin/env bash
# Turns the AARs that Maven resolved into something javac/kotlinc/Robolectric can use:
#   1. unzips every AAR under target/aar/NNN-name/
#   2. unzips its classes.jar (and libs/*.jar) into target/classes (test-only AARs: target/test-classes)
#   3. aapt2-compiles the app's res/ and every AAR's res/, then aapt2-links them against Debian's
#      framework-res.apk -> target/generated-sources/r (R.java for the app package and every library
#      package) and target/android/resources.ap_ (binary resources apk that Robolectric loads)
#   4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric
# Usage: android-res.sh <basedir> <builddir> <app-package> <min-sdk> <target-sdk>
# Inputs: target/android/aar-main.txt and aar-test.txt, written by dependency:build-classpath (':'-separated).
# Env: AAPT2 (default aapt2), ANDROID_FRAMEWORK_RES (default Debian's), R_FINAL=false for non-final ids.
set -euo pipefail
BASE=$1; T=$2; PKG=$3; MINSDK=$4; TARGETSDK=$5
AAPT2=${AAPT2:-aapt2}
FW=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AND=$T/android
AARDIR=$T/aar
FLAT=$AND/flat
GEN=$T/generated-sources/r

command -v "$AAPT2" >/dev/null || { echo "aapt2 not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FW" ] || { echo "$FW not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$AARDIR" "$GEN" "$FLAT" "$AND/resources.ap_"
mkdir -p "$AARDIR" "$GEN" "$FLAT" "$T/classes" "$T/test-classes/com/android/tools"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | grep -v '^$' || true; }
mapfile -t MAIN < <(read_list "$AND/aar-main.txt")
mapfile -t ALL  < <(read_list "$AND/aar-test.txt")

LIB_FLATS=(); ASSET_ARGS=(); EXTRA=()
declare -A SEEN_PKG=(["$PKG"]=1) IS_MAIN=()
n=0
unpack() { # aar dest-classes -> sets D
  local aar=$1 dest=$2
  n=$((n+1)); D=$(printf '%s/%03d-%s' "$AARDIR" "$n" "$(basename "$aar" .aar)")
  mkdir -p "$D"; unzip -qo "$aar" -d "$D"
  local j
  for j in "$D/classes.jar" "$D"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$dest"; fi
  done
  rm -f "$dest/META-INF/MANIFEST.MF" "$dest/module-info.class"
}
for aar in "${MAIN[@]}"; do
  IS_MAIN["$aar"]=1
  unpack "$aar" "$T/classes"
  if [ -d "$D/res" ] && [ -n "$(ls -A "$D/res")" ]; then
    "$AAPT2" compile --dir "$D/res" -o "$FLAT/$(basename "$D").zip"
    LIB_FLATS+=("$FLAT/$(basename "$D").zip")
    p=$(grep -o 'package="[^"]*"' "$D/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    if [ -n "$p" ] && [ -z "${SEEN_PKG[$p]:-}" ]; then SEEN_PKG["$p"]=1; EXTRA+=("$p"); fi
  fi
  if [ -d "$D/assets" ]; then ASSET_ARGS+=(-A "$D/assets"); fi
done
# AARs on the test class path only (androidx.test:monitor, core, ...): classes only
for aar in "${ALL[@]}"; do
  if [ -n "${IS_MAIN[$aar]:-}" ]; then continue; fi
  unpack "$aar" "$T/test-classes"
done

# overlays: the LAST -R wins, so libraries deepest-first (reverse of Maven's order), the app last
OVERLAYS=()
for (( i=${#LIB_FLATS[@]}-1; i>=0; i-- )); do OVERLAYS+=(-R "${LIB_FLATS[$i]}"); done
if [ -d "$BASE/src/main/res" ]; then
  "$AAPT2" compile --dir "$BASE/src/main/res" -o "$FLAT/app.zip"
  OVERLAYS+=(-R "$FLAT/app.zip")
fi
APP_ASSETS=(); if [ -d "$BASE/src/main/assets" ]; then APP_ASSETS=(-A "$BASE/src/main/assets"); fi
EXTRA_ARG=(); if [ ${#EXTRA[@]} -gt 0 ]; then EXTRA_ARG=(--extra-packages "$(IFS=:; echo "${EXTRA[*]}")"); fi
FINAL_ARG=(); if [ "${R_FINAL:-true}" = false ]; then FINAL_ARG=(--non-final-ids); fi

"$AAPT2" link -o "$AND/resources.ap_" \
  -I "$FW" \
  --manifest "$BASE/src/main/AndroidManifest.xml" \
  --min-sdk-version "$MINSDK" --target-sdk-version "$TARGETSDK" \
  --auto-add-overlay --no-version-vectors --warn-manifest-validation \
  "${OVERLAYS[@]}" \
  "${APP_ASSETS[@]}" "${ASSET_ARGS[@]}" \
  --java "$GEN" "${EXTRA_ARG[@]}" "${FINAL_ARG[@]}" \
  --output-text-symbols "$AND/R.txt"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_resource_apk=$AND/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-res: ${#MAIN[@]} AARs, ${#LIB_FLATS[@]} with resources, $(find "$GEN" -name R.java | wc -l) R.java files"
