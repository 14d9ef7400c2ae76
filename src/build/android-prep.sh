#!/bin/sh
# Runs before compilation: unzips the AARs that maven-dependency-plugin copied to target/aar-files,
# puts their classes in target/classes, makes the R classes of the app and of every library
# package, and the resource apk and manifest that Robolectric loads; then builds the native
# stand-in library.
set -eu
T=target; A=$T/aar; FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/android $T/r-src
B=$(pwd)
for f in $T/aar-files/*.aar; do
  d=$A/$(basename $f .aar); [ -d $d ] || { mkdir -p $d && unzip -qo $f -d $d; }
done
# Debian's aapt (Android 10) rejects <id name=".."/> and knows no android:lStar (API 31)
sed -i -e 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' -e '/<attr name="android:lStar"\/>/d' \
  $(find $A -path '*/res/values*' -name '*.xml')
for j in $A/*/classes.jar $A/*/libs/*.jar; do
  [ -f "$j" ] && (cd $T/classes && unzip -qo "$B/$j")
done
own=io.element.android.compound:io.element.android.libraries.ui.strings:io.element.android.features.preferences.impl:io.element.android.features.space.impl
pkgs=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $A/*/AndroidManifest.xml | sort -u | paste -sd: -)
res=""; for d in $A/*/res; do [ -d "$d" ] && res="$res -S $d"; done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I $FW -J $T/r-src --extra-packages $own:$pkgs -F $T/android/resources.ap_
cp src/main/AndroidManifest.xml $T/android/
javac -nowarn -d $T/classes $(find $T/r-src -name R.java)
sh stubs/matrix_sdk_ffi/build.sh
