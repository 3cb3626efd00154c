#!/usr/bin/env bash
# prepare-android.sh BASEDIR BUILDDIR
# 1. Stages src/main/java (as links) into BUILDDIR/staged/java, which kotlinc and javac read.
# 2. Unpacks the AARs that maven-dependency-plugin copied: their classes into BUILDDIR/classes (test AARs into
#    test-classes), so kotlinc, javac and surefire all see them.
# 3. Links the app's and the libraries' resources with Debian's aapt into the resource apk that Robolectric's
#    binary resource mode reads, with R for the app and every library package, and writes test_config.properties.
set -euo pipefail
B=$(cd "$1" && pwd); T=$(mkdir -p "$2" && cd "$2" && pwd)
FRAMEWORK=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AARS=$T/aars

rm -rf "$T/staged"; mkdir -p "$T/staged/java"
(cd "$B/src/main/java" && find . -type f \( -name '*.java' -o -name '*.kt' \) | sed 's#^\./##' | sort) |
  while read -r f; do
    mkdir -p "$T/staged/java/$(dirname "$f")"; ln -s "$B/src/main/java/$f" "$T/staged/java/$f"
  done

# unpack once per set of AARs
stamp=$( (ls -l "$T/aar-files" "$T/test-aar-files" 2>/dev/null; cat "$B/src/main/AndroidManifest.xml"; find "$B/src/main/res" -type f -exec cat {} + ) | md5sum | cut -d' ' -f1)
if [ -f "$T/resources.ap_" ] && [ "$(cat "$AARS/.stamp" 2>/dev/null)" = "$stamp" ]; then
  echo "prepare-android: AARs and resources up to date"; exit 0
fi
rm -rf "$AARS" "$T/generated-sources/r"; mkdir -p "$AARS" "$T/classes" "$T/test-classes" "$T/generated-sources/r"
unpack_into() { # aar-dir classes-dest
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    n=$(basename "$f" .aar); mkdir -p "$AARS/$n"; unzip -q -o "$f" -d "$AARS/$n"
    for j in "$AARS/$n"/classes.jar "$AARS/$n"/libs/*.jar; do if [ -e "$j" ]; then unzip -q -o "$j" -d "$2"; fi; done
  done
}
unpack_into "$T/aar-files" "$T/classes"
unpack_into "$T/test-aar-files" "$T/test-classes"
# aapt (v1) predates the <id name=".."/> shorthand that aapt2-built AARs use
find "$AARS" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
RES=(); PKGS=()
for d in "$AARS"/*/; do
  d=${d%/}
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && PKGS+=("$pkg")
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES+=(-S "$d/res"); fi
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
# Library res may name framework attributes newer than the framework-res that Debian's aapt links against
# (e.g. android:lStar in androidx.core): strip each such reference from the unpacked library res, link again.
: > "$T/aapt-stripped-attrs.txt"
for attempt in $(seq 1 30); do
  if aapt package -f -m --auto-add-overlay \
      -M "$B/src/main/AndroidManifest.xml" -S "$B/src/main/res" "${RES[@]}" \
      -I "$FRAMEWORK" --extra-packages "$EXTRA" \
      -J "$T/generated-sources/r" -F "$T/resources.ap_" 2> "$T/aapt.err"; then break; fi
  attrs=$(grep -oE "(unable to find attribute android:|No resource found that matches the given name: attr 'android:|No resource identifier found for attribute ')[A-Za-z0-9_]+" "$T/aapt.err" | sed -E "s/.*[:']//" | sort -u)
  [ -n "$attrs" ] || { cat "$T/aapt.err" >&2; exit 1; }
  for a in $attrs; do
    echo "$a" >> "$T/aapt-stripped-attrs.txt"
    find "$AARS" -path '*/res/*' -name '*.xml' -exec sed -i -E \
      -e "s#<attr name=\"android:$a\"[^>]*/>##g" \
      -e "s#<item name=\"android:$a\">[^<]*</item>##g" \
      -e "s#android:$a=\"[^\"]*\"##g" {} +
  done
done
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOP
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=com.zaltalix.android
EOP
echo "$stamp" > "$AARS/.stamp"
echo "prepare-android: ${#RES[@]} res args, $(echo "$EXTRA" | tr ':' '\n' | wc -l) R packages, stripped: $(sort -u "$T/aapt-stripped-attrs.txt" | paste -sd' ' -)"
