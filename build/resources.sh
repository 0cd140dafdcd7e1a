#!/usr/bin/env bash
# Build step (generate-sources): puts the classes of each unpacked AAR on the class path and links
# the app's resources with every AAR's res/ through Debian's aapt, which writes the R classes and
# the resource APK; then writes the file through which Robolectric finds them.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target=$base/target
mkdir -p "$target/assets" "$target/classes" "$target/test-classes/com/android/tools" "$target/generated-sources/r"
res_args=()
packages=()
for file in "$target"/aar/*.aar; do
  name=$(basename "$file" .aar)
  aar=$target/aar/$name
  [ -d "$aar" ] || unzip -qo "$file" -d "$aar"
  dest=$target/classes
  # Test-only AARs (Robolectric's androidx.test) go to the test class path.
  case $name in monitor-*|espresso-*) dest=$target/test-classes ;; esac
  if [ -f "$aar/classes.jar" ]; then
    unzip -qo "$aar/classes.jar" -x 'META-INF/*' -d "$dest" 2>/dev/null
  fi
  if [ -d "$aar/res" ] && [ -n "$(ls -A "$aar/res")" ] && [ "$dest" = "$target/classes" ]; then
    res_args+=(-S "$aar/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$aar/AndroidManifest.xml" | head -1)")
  fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  --extra-packages "$extra" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r" -F "$target/app-res.apk"
# The app's own R again, from the same resources (so with the same ids), as constants: its code
# switches on them.
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${res_args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$target/generated-sources/r"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/app-res.apk
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_custom_package=com.trafic.diorama.live.streetview.voice.gps
PROPS
