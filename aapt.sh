#!/bin/bash
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every AAR
# to target/aar/<groupId>.<artifactId>.aar:
#  1. unpack each AAR once and put its classes into target/classes (compile and test class path);
#  2. aapt: R.java for the app and for every library with resources, and target/res.apk holding
#     src/main/res, the libraries' res/ as overlays and src/main/assets (aapt refuses non-ASCII
#     file names, so the songs, *.mp3, are stored into the apk uncompressed by jar);
#  3. Robolectric's test_config.properties;
#  4. the stand-in server's self-signed certificate (stubs/cert.sh).
set -euo pipefail
shopt -s nullglob
cd "$(dirname "$0")"
T=$PWD/target
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r"
res=(-S src/main/res)
pkgs=()
for aar in "$T"/aar/*.aar; do
  d=${aar%.aar}
  if [ ! -d "$d" ]; then
    mkdir "$d" && (cd "$d" && jar xf "$aar")
    for j in "$d"/classes.jar "$d"/libs/*.jar; do (cd "$T/classes" && jar xf "$j"); done
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -s "$d/R.txt" ] && pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -A src/main/assets --ignore-assets '!.*:!*.mp3' \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd:)" \
  -J "$T/generated-sources/r" -F "$T/res.apk"
(cd src/main && jar --update --file "$T/res.apk" --no-compress --no-manifest assets/*.mp3)
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$T/res.apk
android_custom_package=com.app.xsxpjx
EOT
bash stubs/cert.sh "$T/ssl"
