#!/usr/bin/env bash
# Called by pom.xml (generate-sources): makes R for the app and every library, the resource
# file Robolectric reads, and puts the unpacked AARs' classes on the class paths.
set -euo pipefail
target=target
rm -rf "$target"/aars/*/*/
framework=/usr/share/android-framework-res/framework-res.apk
gen=$target/generated-sources/r
rm -rf "$gen" "$target/aar-res" && mkdir -p "$gen" "$target/aar-res" "$target/classes" "$target/test-classes/com/android/tools"

# Unpack each AAR that pom.xml copied to target/aars/<scope>/.
for aar in "$target"/aars/*/*.aar; do
  dir=${aar%.aar}; rm -rf "$dir"; unzip -qo "$aar" classes.jar 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
done

# Library classes: main AARs into target/classes, test AARs into target/test-classes.
for jar in "$target"/aars/compile/*/classes.jar; do unzip -qo "$jar" -d "$target/classes" -x 'META-INF/MANIFEST.MF'; done
for jar in "$target"/aars/test/*/classes.jar; do [ -f "$jar" ] && unzip -qo "$jar" -d "$target/test-classes" -x 'META-INF/MANIFEST.MF'; done

# Library resources, with the three rewrites aapt v1 needs.
res_args=() packages=()
for dir in "$target"/aars/compile/*/; do
  [ -d "$dir/res" ] || continue
  name=$(basename "$dir")
  cp -r "$dir/res" "$target/aar-res/$name"
  find "$target/aar-res/$name" -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#' -e '/<attr name="android:/ s# format="[^"]*"##' \
    -e 's#"@id/#"@+id/#g' {} +
  res_args+=(-S "$target/aar-res/$name")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
done
app_res=()
[ -d src/main/res ] && app_res=(-S src/main/res)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -J "$gen" -M src/main/AndroidManifest.xml \
  "${app_res[@]}" "${res_args[@]}" -A src/main/assets -I "$framework" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.drawanimestepbystep.animerisovatshagzashagom
PROPS
