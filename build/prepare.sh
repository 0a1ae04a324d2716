#!/usr/bin/env bash
# Build step that Maven runs before compiling (see pom.xml): unpacks the AARs that
# copy-dependencies laid in target/aar and target/aar-test, puts their classes on the class path,
# rewrites their resources for Debian's aapt 1, makes R and target/resources.ap_ with aapt, copies
# the sources to compile (the app's and stubs/libs) into target/src-build and
# writes Robolectric's test_config.properties, and the stand-in servers' key, trust store and hosts
# file (stubs/servers).
set -euo pipefail
cd "$(dirname "$0")/.."
ROOT=$(pwd)
T=$ROOT/target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/aar-x" "$T/src-build"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes/com/android/tools" "$T/src-build"

unpack_classes() {  # $1 = unpacked AAR, $2 = class output
  for j in "$1"/classes.jar "$1"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && unzip -qo "$j")
  done
  return 0
}

res_args=(); extra=(per.wsj.commonlib com.yl.adsdk)
for aar in "$T"/aar/*.aar; do
  d=$T/aar-x/$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && unzip -qo "$aar")
  unpack_classes "$d" "$T/classes"
  if [ -d "$d/res" ]; then
    find "$d/res" -path '*/values*' -name '*.xml' -exec perl -0pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g; s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
for aar in "$T"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  d=$T/aar-x/test-$(basename "$aar" .aar)
  mkdir -p "$d" && (cd "$d" && unzip -qo "$aar")
  unpack_classes "$d" "$T/test-classes"
done

# Sources: the app's own and the library stand-ins in stubs/libs.
cp -r src/main/java/. "$T/src-build/"
if [ -d stubs/libs ]; then cp -r stubs/libs/. "$T/src-build/"; fi

mkdir -p src/main/assets
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" \
  -A src/main/assets -I "$FW" -J "$T/src-build" -F "$T/resources.ap_" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")"

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$ROOT/src/main/AndroidManifest.xml
android_merged_assets=$ROOT/src/main/assets
android_custom_package=com.dorvotix.sjtqzsb
PROPS

# Stand-in servers (stubs/servers): a self-signed key naming the app's hosts, a trust store that
# holds its certificate, and a hosts file that maps the hosts to this machine.
HOSTS="wis.qq.com j.i8tq.com api.service.example api.app.example"
if [ ! -f "$T/stub-trust.p12" ]; then
  san=$(for h in $HOSTS; do printf 'dns:%s,' "$h"; done)
  keytool -genkeypair -alias stubs -keyalg RSA -keysize 2048 -validity 3650 -dname CN=stubs \
    -ext "SAN=${san%,}" -keystore "$T/stub-keys.p12" -storetype PKCS12 -storepass changeit >/dev/null 2>&1
  keytool -exportcert -alias stubs -keystore "$T/stub-keys.p12" -storepass changeit -file "$T/stubs.cer" >/dev/null 2>&1
  keytool -importcert -noprompt -alias stubs -file "$T/stubs.cer" -keystore "$T/stub-trust.p12" \
    -storetype PKCS12 -storepass changeit >/dev/null 2>&1
fi
echo "127.0.0.1 $HOSTS" > "$T/hosts"
