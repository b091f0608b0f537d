#!/bin/sh
# Unpacks the AARs that Maven copied to target/aars: their classes.jar goes into target/classes
# (the compile and test class path), and their res/ is compiled with the app's by Debian's aapt,
# which writes com.github.tvbox.R and the R class of each AAR that has resources.
set -e
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar $T/generated-sources/r
mkdir -p $T/aar $T/classes $T/generated-sources/r
RES="-S src/main/res"
PACKAGES=""
for f in $T/aars/*.aar; do
    d=$T/aar/$(basename "$f" .aar)
    mkdir -p "$d"
    unzip -q -o "$f" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d $T/classes
    if [ -s "$d/R.txt" ]; then
        if [ -d "$d/res" ]; then
            # Debian's aapt reads <item type="id"> but not the <id> tag
            find "$d/res" -name '*.xml' -path '*/values*' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
            RES="$RES -S $d/res"
        fi
        p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")
        PACKAGES="${PACKAGES:+$PACKAGES:}$p"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES -I $FRAMEWORK \
    -J $T/generated-sources/r -F $T/resources.ap_ --extra-packages "$PACKAGES"
mkdir -p $T/classes/com/android/tools
cat > $T/classes/com/android/tools/test_config.properties <<PROPS
android_resource_apk=$(pwd)/$T/resources.ap_
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_custom_package=com.github.tvbox
PROPS
