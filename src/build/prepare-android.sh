#!/usr/bin/env bash
# Called by exec-maven-plugin in the initialize phase.
# 1) unzips every AAR listed by dependency:build-classpath,
# 2) extracts classes.jar (+ libs/*.jar) of main-scope AARs into target/classes and of test-only AARs into target/test-classes,
# 3) runs Debian aapt to build R.java (app + every library package) and a resource apk for Robolectric.
set -euo pipefail
BASE=$1; TARGET=$2; FRAMEWORK=$3
AARDIR=$TARGET/aar
# target/classes mixes library classes and our own; start from scratch every build so stale Hilt/kapt output
# (e.g. Hilt's processed-root sentinels) never leaks into the next kapt round
rm -rf "$TARGET/classes" "$TARGET/test-classes" "$TARGET/kaptStubs" "$TARGET/generated-sources/kapt" \
       "$TARGET/generated-test-sources/kapt" "$TARGET/kapt-classes" "$TARGET/generated-sources/r" "$AARDIR/res"
mkdir -p "$AARDIR" "$TARGET/classes" "$TARGET/test-classes" "$TARGET/generated-sources/r"
# The checked-in Foo_HiltModules*.java of each @HiltViewModel make kapt fail with "duplicate class", because Hilt
# generates them again (a checked-in Foo_Factory.java is fine: Dagger sees it and does not regenerate it). kapt reads
# a filtered copy of src/main/java instead (pom.xml sets <sourceDirectory> to that copy, so kotlinc, kapt and javac all use it).
rm -rf "$TARGET/kapt-src"; mkdir -p "$TARGET/kapt-src"
(cd "$BASE/src/main/java" && find . -type f \( -name '*.kt' -o -name '*.java' \) \
   ! -name '*_HiltModules*.java' -print0 | tar -cf - --null -T -) | tar -xf - -C "$TARGET/kapt-src"
tr ':' '\n' < "$AARDIR/main-aars.txt" | sed '/^$/d' | sort -u > "$AARDIR/main.lst"
tr ':' '\n' < "$AARDIR/all-aars.txt"  | sed '/^$/d' | sort -u > "$AARDIR/all.lst"
comm -13 "$AARDIR/main.lst" "$AARDIR/all.lst" > "$AARDIR/test.lst"

extract_classes() { # aar-file dest
  local aar=$1 dest=$2 name d j
  name=$(basename "$aar" .aar); d=$AARDIR/x/$name
  if [ ! -d "$d" ]; then mkdir -p "$d"; unzip -qo "$aar" -d "$d"; fi
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] || continue
    # plain classes (kotlin_module files are renamed so that equal module names of two libraries do not overwrite each other)
    unzip -qo "$j" -x 'META-INF/*.kotlin_module' 'META-INF/MANIFEST.MF' -d "$dest" 2>/dev/null || true
    { unzip -Z1 "$j" 2>/dev/null | grep '^META-INF/.*\.kotlin_module$' || true; } | while read -r km; do
      mkdir -p "$dest/META-INF"
      unzip -p "$j" "$km" > "$dest/META-INF/$(basename "$km" .kotlin_module)__${name}.kotlin_module"
    done
  done
}
while read -r a; do extract_classes "$a" "$TARGET/classes"; done < "$AARDIR/main.lst"
while read -r a; do extract_classes "$a" "$TARGET/test-classes"; done < "$AARDIR/test.lst"

# resources: app res first (highest priority), then each main-scope AAR's res
RES_ARGS=(-S "$BASE/src/main/res"); PKGS=()
[ -s "$AARDIR/framework-attrs.txt" ] || aapt dump resources "$FRAMEWORK" 2>/dev/null \
  | grep -oE 'spec resource 0x[0-9a-f]+ android:attr/[A-Za-z_0-9]+' | sed 's#.*attr/##' | sort -u > "$AARDIR/framework-attrs.txt"
while read -r a; do
  d=$AARDIR/x/$(basename "$a" .aar)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt (v1) cannot read some aapt2-era syntax found in AARs: make a patched copy
    r=$AARDIR/res/$(basename "$d"); rm -rf "$r"; mkdir -p "$r"; cp -r "$d/res/." "$r/"
    python3 "$BASE/src/build/patch-res.py" "$AARDIR/framework-attrs.txt" "$r"
    RES_ARGS+=(-S "$r")
  fi
  if [ -s "$d/R.txt" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && PKGS+=("$p")
  fi
done < "$AARDIR/main.lst"
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$BASE/src/main/AndroidManifest.xml" "${RES_ARGS[@]}" \
  -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" \
  --extra-packages "$EXTRA" \
  -F "$TARGET/resources.ap_" > "$AARDIR/aapt.log" 2>&1 || { cat "$AARDIR/aapt.log" >&2; exit 1; }
echo "prepare-android: $(wc -l < "$AARDIR/main.lst") main AARs, $(wc -l < "$AARDIR/test.lst") test AARs, ${#PKGS[@]} R packages"
