#!/usr/bin/env bash
# Unpacks every AAR that the pom copied to target/aar-files (its classes go to target/classes, where
# the compiler and the tests find them), then links src/main/res with the res of every AAR (Debian's
# aapt v1), writing R.java for the app and for each library package, the resources apk, and the config
# through which Robolectric reads them.
# Usage: build/resources.sh <maven target dir>   (run by the pom in generate-sources)
set -euo pipefail
target=$(cd "$1" && pwd)
top=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
mkdir -p "$aars" "$target/classes"
for aar in "$target"/aar-files/*.aar; do
  dir=$aars/$(basename "$aar" .aar)
  [ "$dir" -nt "$aar" ] && continue
  rm -rf "$dir"; mkdir -p "$dir"
  python3 -c 'import sys, zipfile; zipfile.ZipFile(sys.argv[1]).extractall(sys.argv[2])' "$aar" "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && python3 -c 'import sys, zipfile
z = zipfile.ZipFile(sys.argv[1])
z.extractall(sys.argv[2], [n for n in z.namelist() if not n.startswith("META-INF/")])' "$jar" "$target/classes"
  done
  touch "$dir"
done
libres=$target/aar-res
gen=$target/generated-sources/r
config=$target/test-config/com/android/tools
# javac copies R's ids into the classes that read them: when the ids move, those classes go too.
before=
[ -f "$gen/com/sq580/doctor/R.java" ] && before=$(md5sum < "$gen/com/sq580/doctor/R.java")
rm -rf "$libres" "$gen"
mkdir -p "$libres" "$gen" "$config"

# The maker's libraries whose R the code imports; their resources live in src/main/res.
packages=com.sq580.lib.frame:com.sq580.lib.qrcode:com.sq580.lib.dropdownmenu:com.sq580.lib.cleartextview:com.rallavel.lib.baseui:com.example.itemlayoutlib
sources=(-S "$top/src/main/res")
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  if [ -f "$dir/R.txt" ] && [ -s "$dir/R.txt" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    [ -n "$pkg" ] && packages="$packages:$pkg"
  fi
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$libres/$name"
  # Three forms that aapt v1 refuses (aapt2 takes them): <id/> in values, a format on an android:
  # attr inside a declare-styleable, and forward @id/ references in layouts.
  find "$libres/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="android:#<attr name="android:#g' {} +
  find "$libres/$name" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
  sources+=(-S "$libres/$name")
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -J "$gen" -M "$top/src/main/AndroidManifest.xml" -A "$top/src/main/assets" "${sources[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$packages" -F "$target/resources.ap_"

if [ "$before" != "$(md5sum < "$gen/com/sq580/doctor/R.java")" ]; then
  # Glide's processor then writes its classes anew, and refuses to find them written already.
  rm -rf "$target/classes/com/sq580" "$target/classes/com/rallavel" "$target/test-classes" "$target/generated-sources/annotations"
fi

cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_custom_package=com.sq580.doctor
EOF
