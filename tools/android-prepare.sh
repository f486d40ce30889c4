#!/usr/bin/env bash
# Android build steps Maven has no plugin for here: AAR classes onto the class path, R.java and the
# resources APK from Debian's aapt v1, and the file through which Robolectric finds them.
#   $1 project dir   $2 target dir   $3 framework-res.apk to link against
set -euo pipefail
base=$1; target=$2; framework=$3
aars=$target/aar; gen=$target/generated-sources/aapt; out=$target/aapt
mkdir -p "$aars" "$gen" "$out" "$target/classes" "$target/test-classes/com/android/tools"

# 1. Unpack each AAR; its classes go to target/classes (test-only ones to target/test-classes).
unpack() { # $1 aar file, $2 classes dir
  local name dir
  name=$(basename "$1" .aar); dir=$aars/$name
  if [ ! -d "$dir" ] || [ "$1" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"; unzip -q -o "$1" -d "$dir"
  fi
  [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2" || true
  for jar in "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -d "$2"; }
  done
  return 0
}
for aar in "$target"/aar-files/main/*.aar; do unpack "$aar" "$target/classes"; done
for aar in "$target"/aar-files/test/*.aar; do
  [ -f "$target/aar-files/main/$(basename "$aar")" ] || unpack "$aar" "$target/test-classes"
done

# 2. Library resources, rewritten where aapt2 syntax is beyond aapt v1.
res_args=(); asset_args=(); packages=()
for aar in "$target"/aar-files/main/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  packages+=("$(python3 -c 'import re,sys; print(re.search(r"package=\"([^\"]+)\"", open(sys.argv[1]).read()).group(1))' "$dir/AndroidManifest.xml")")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    python3 "$base/tools/aapt1-compat.py" "$dir/res" "$dir/res-aapt1"
    res_args+=(-S "$dir/res-aapt1")
  fi
  [ -d "$dir/assets" ] && asset_args+=(-A "$dir/assets")
done
[ -d "$base/src/main/assets" ] && asset_args=(-A "$base/src/main/assets" "${asset_args[@]}")

# 3. The app's manifest, placeholders filled, stands as the merged manifest.
sed 's/\${applicationId}/lv.prirabex.app/g' "$base/src/main/AndroidManifest.xml" > "$out/AndroidManifest.xml"

# 4. R for the app and every library package, and the resources APK.
extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx lv.prirabex.app | paste -sd: -)
rm -f "$out/resources.ap_"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$out/AndroidManifest.xml" \
  -S "$base/src/main/res" "${res_args[@]}" "${asset_args[@]}" -I "$framework" \
  -J "$gen" --extra-packages "$extra" -F "$out/resources.ap_"

# 5. Robolectric reads these from the class path.
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_custom_package=lv.prirabex.app
PROPS
