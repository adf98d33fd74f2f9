#!/bin/bash
# build-res.sh AAR_DIR WORK_DIR CLASSES_DIR GEN_DIR APK_OUT MANIFEST APP_RES FRAMEWORK_RES_APK
#  1. unzip every AAR in AAR_DIR to WORK_DIR/<name>/
#  2. explode its classes.jar + libs/*.jar (*.class, META-INF/*.kotlin_module) into CLASSES_DIR
#  3. ../prepare-aar-res.py over the unpacked library res folders (aapt v1 / API 29 quirks)
#  4. aapt v1: link app res + library res (+ app assets) -> APK_OUT (.ap_, binary resources + compiled manifest)
#     and R.java for the app package and every library package that has resources -> GEN_DIR
set -euo pipefail
aars=$1 work=$2 classes=$3 gen=$4 apk=$5 manifest=$6 appres=$7 fw=$8
here=$(cd "$(dirname "$0")" && pwd)
rm -rf "$work" "$gen"; mkdir -p "$work" "$classes" "$gen"
pkgs=(); resargs=()
for f in "$aars"/*.aar; do
  n=$(basename "$f" .aar); d="$work/$n"; mkdir -p "$d"
  unzip -q -o "$f" -d "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && { unzip -q -o "$j" '*.class' 'META-INF/*.kotlin_module' -d "$classes" 2>/dev/null || true; }
  done
  if [ -d "$d/res" ] && [ -n "$(find "$d/res" -type f | head -1)" ]; then
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    pkgs+=("$pkg"); resargs+=(-S "$d/res")
  fi
done
python3 "$here/prepare-aar-res.py" "$work"
# aapt v1 does not know the <id name=".."/> shorthand (lifecycle 2.3, savedstate 1.1): use <item type="id">
find "$work" -path '*/res/values*' -name '*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
extra=$(IFS=:; echo "${pkgs[*]}")
mkdir -p "$(dirname "$apk")"
# the app's assets (src/main/assets beside APP_RES) go into the package too
assets=(); [ -d "$appres/../assets" ] && assets=(-A "$appres/../assets")
set -x
aapt package -f -m --auto-add-overlay \
  -M "$manifest" -I "$fw" \
  -S "$appres" "${resargs[@]}" \
  -J "$gen" --extra-packages "$extra" "${assets[@]}" \
  -F "$apk"
set +x
echo "aapt: $(find "$gen" -name R.java | wc -l) R.java files, $(ls -l "$apk" | awk '{print $5}') bytes in $apk"
