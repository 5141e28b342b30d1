#!/usr/bin/env bash
# Runs in generate-sources (maven-antrun-plugin). Args: <basedir> <build dir> <app package> [<own extra packages, colon-separated>]
#  1. unpacks each AAR that maven-dependency-plugin copied to <build>/aar/{main,test}
#  2. puts each AAR's classes.jar (and libs/*.jar) contents into <build>/classes (main AARs) or
#     <build>/test-classes (test-only AARs, e.g. androidx.test:monitor that Robolectric brings), the output
#     directories that javac and surefire already have on their class paths
#  3. links src/main/res + every main AAR's res/ with Debian's aapt 1 against framework-res.apk (API 29):
#     R.java for the app package and for each AAR package whose classes use its R -> <build>/generated-sources/r,
#     binary resources -> <build>/resources.ap_
#  4. writes Robolectric's com/android/tools/test_config.properties into <build>/test-classes
set -euo pipefail
BASE=$1; TARGET=$2; PKG=$3; OWN_EXTRA=${4:-}
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
X=$TARGET/aar-unpacked
GEN=$TARGET/generated-sources/r
TGEN=$TARGET/generated-test-sources/r
rm -rf "$X" "$GEN" "$TGEN"
mkdir -p "$X/main" "$X/test" "$TARGET/classes" "$TARGET/test-classes" "$GEN" "$TGEN"

for scope in main test; do
  dest=$TARGET/classes; [ "$scope" = test ] && dest=$TARGET/test-classes
  for aar in "$TARGET/aar/$scope"/*.aar; do
    [ -e "$aar" ] || continue
    d=$X/$scope/$(basename "$aar" .aar)
    mkdir -p "$d/classes"; (cd "$d" && jar xf "$aar")
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$j" ] && (cd "$d/classes" && jar xf "$j")
    done
    rm -f "$d/classes/META-INF/MANIFEST.MF"
    cp -a "$d/classes/." "$dest/"
  done
done

# aapt 1 fix-ups on the unpacked copies of AAR resources (written for aapt2):
#  - <id name="x"/> (lifecycle 2.3, savedstate 1.1)  -> <item type="id" name="x"/>
#  - format="..." on an android: attr inside a declare-styleable (constraintlayout 2.1) makes aapt 1 think the
#    framework attr is redefined ("Attribute android:translationX has already been defined"): drop the format
find "$X/main" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
  -e '/<attr[^>]*name="android:/ s# format="[^"]*"##'
#  - a layout that names an id (@id/x) before the file that declares it (@+id/x) is compiled fails in aapt 1
#    (material 1.4 time picker): make every such reference declare the id
find "$X/main" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'

res_args=(-S "$BASE/src/main/res")
pkgs=(); shadowed=()
for d in "$X/main"/*/; do
  d=${d%/}
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  p=$(tr '\n' ' ' < "$d/AndroidManifest.xml" | sed -n 's/.*<manifest[^>]*package="\([^"]*\)".*/\1/p')
  [ -n "$p" ] || continue
  [ "$p" = "$PKG" ] && continue
  # only packages whose classes use their R get one (aapt 1 writes every resource into each R: ~2.4 MB of source apiece)
  grep -rqF "${p//.//}/R\$" "$d/classes" || continue
  # a package whose R.java is hand-written in src/main/java (androidx.cardview) must not get a second one there:
  # its generated R goes to the test sources instead, so that target/test-classes (ahead of target/classes on
  # the test class path) gives the library classes R ids that match resources.ap_
  [ -e "$BASE/src/main/java/${p//.//}/R.java" ] && shadowed+=("$p")
  pkgs+=("$p")
done
[ -n "$OWN_EXTRA" ] && pkgs+=(${OWN_EXTRA//:/ })
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)

asset_args=()
[ -d "$BASE/src/main/assets" ] && asset_args=(-A "$BASE/src/main/assets")

set -x
"$AAPT" package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${asset_args[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --extra-packages "$extra" \
  -F "$TARGET/resources.ap_"
{ set +x; } 2>/dev/null
for p in "${shadowed[@]}"; do
  mkdir -p "$TGEN/${p//.//}"; mv "$GEN/${p//.//}/R.java" "$TGEN/${p//.//}/R.java"
  echo "aapt: R for $p moved to test sources (src/main/java has a hand-written $p.R)"
done

mkdir -p "$TARGET/test-classes/com/android/tools"
cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$PKG
PROPS
echo "android-resources: $(ls "$X/main" | wc -l) main AARs, $(ls "$X/test" | wc -l) test AARs, R for $PKG + ${#pkgs[@]} packages"
