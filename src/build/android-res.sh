#!/usr/bin/env bash
# Android build step for plain Maven (no Gradle, no Android SDK), run by exec-maven-plugin in
# generate-sources from the project directory, after maven-dependency-plugin:build-classpath
# wrote the ordered lists of AAR files. Arguments:
#   $1  list of compile/runtime-scope AARs (as written by build-classpath)
#   $2  list of all AARs, test scope included
#   $3  framework-res.apk to link against (Debian: android-framework-res)
#   $4  aapt executable (Debian: aapt)
# It
#   1. explodes every AAR into target/aar/NN-name/,
#   2. extracts classes.jar and libs/*.jar of compile/runtime AARs into target/classes (javac
#      and surefire both read that directory) and of test-only AARs into target/test-classes,
#   3. runs aapt over src/main/res plus every AAR's res/ (app first: first match wins), writing
#      R.java for the app and for every library package (--extra-packages, same ids) into
#      target/generated-sources/r and the binary resources into target/resources.ap_,
#   4. writes target/test-classes/com/android/tools/test_config.properties for Robolectric.
# It does nothing when its inputs are unchanged since the last run.
set -euo pipefail

main_list=$1
all_list=$2
framework_res=$3
aapt=${4:-aapt}

target=target
exploded=$target/aar
gen=$target/generated-sources/r
classes=$target/classes
test_classes=$target/test-classes
apk=$target/resources.ap_
config=$test_classes/com/android/tools/test_config.properties
stamp=$target/android-res.stamp

[ -f "$framework_res" ] || { echo "android-res: $framework_res missing (apt-get install android-framework-res)" >&2; exit 1; }
command -v "$aapt" >/dev/null || { echo "android-res: $aapt missing (apt-get install aapt)" >&2; exit 1; }

manifest=src/main/AndroidManifest.xml
app_res=src/main/res
app_assets=src/main/assets

# --- up-to-date check ------------------------------------------------------------------------
inputs=$( { cat "$main_list" "$all_list"; echo; echo "$PWD $framework_res $aapt";
            find "$manifest" "$app_res" "$0" $( [ -d "$app_assets" ] && echo "$app_assets" ) \
                 -printf '%p %s %T@\n' | sort; } | md5sum )
if [ -f "$stamp" ] && [ "$(cat "$stamp")" = "$inputs" ] && [ -f "$apk" ] && [ -d "$gen" ] \
   && [ -f "$config" ] && [ -f "$classes/META-INF/aar-classes.txt" ]; then
  echo "android-res: up to date"
  exit 0
fi

# --- 1 + 2: explode AARs, extract their jars --------------------------------------------------
# a fresh start: no stale library classes (javac recompiles the app's own classes)
rm -rf "$exploded" "$gen" "$classes" "$test_classes" "$stamp"
mkdir -p "$exploded" "$gen" "$classes/META-INF" "$test_classes/META-INF"

read_list() { [ -s "$1" ] && tr ':' '\n' < "$1" | sed '/^$/d' || true; }
mapfile -t main_aars < <(read_list "$main_list")
mapfile -t all_aars < <(read_list "$all_list")

is_main() { local m; for m in "${main_aars[@]}"; do [ "$m" = "$1" ] && return 0; done; return 1; }

app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$manifest" | head -n 1)
res_args=()
asset_args=()
[ -d "$app_assets" ] && asset_args+=(-A "$app_assets")
packages=()
n=0
for aar in "${all_aars[@]}"; do
  n=$((n + 1))
  dir=$exploded/$(printf '%02d' "$n")-$(basename "$aar" .aar)
  mkdir -p "$dir"
  (cd "$dir" && jar xf "$aar")

  if is_main "$aar"; then dest=$classes; else dest=$test_classes; fi
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    abs=$(cd "$(dirname "$jar")" && pwd)/$(basename "$jar")
    (cd "$dest" && jar xf "$abs")
    rm -f "$dest/META-INF/MANIFEST.MF"
  done
  echo "$aar" >> "$dest/META-INF/$( [ "$dest" = "$classes" ] && echo aar-classes || echo aar-test-classes ).txt"

  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  [ -d "$dir/assets" ] && [ -n "$(ls -A "$dir/assets")" ] && asset_args+=(-A "$dir/assets")
  # classes.jar refers to the library's own R (e.g. android.support.v7.appcompat.R): generate it
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && [ "$pkg" != "$app_pkg" ] && packages+=("$pkg")
done
touch "$classes/META-INF/aar-classes.txt"
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)

# --- 3: aapt ----------------------------------------------------------------------------------
set -x
"$aapt" package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" \
  -I "$framework_res" \
  -S "$app_res" "${res_args[@]}" \
  "${asset_args[@]}" \
  -J "$gen" \
  ${extra:+--extra-packages "$extra"} \
  --output-text-symbols "$target" \
  -F "$apk"
{ set +x; } 2>/dev/null
# the app's Manifest.java (its permission names) is checked in with the sources
rm -f "$gen/${app_pkg//.//}/Manifest.java"

# --- 4: Robolectric's build-system properties -------------------------------------------------
mkdir -p "$(dirname "$config")"
cat > "$config" <<PROPS
android_merged_manifest=$PWD/$manifest
android_resource_apk=$PWD/$apk
android_custom_package=$app_pkg
PROPS

echo "$inputs" > "$stamp"
echo "android-res: $n AARs, ${#packages[@]} library R packages, R.java in $gen, resources in $apk"
