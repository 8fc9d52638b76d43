#!/bin/sh
# Unpacks the AARs that Maven copied to target/aar (classes into target/classes) and runs Debian's
# aapt: R.java goes to target/gen, the resource apk that Robolectric reads to target/app.apk.
set -e
cd target
mkdir -p x gen test-classes/com/android/tools
S=
for a in aar/*.aar; do
  d=x/$(basename $a .aar)
  unzip -qo $a -d $d
  [ ! -f $d/classes.jar ] || unzip -qo $d/classes.jar -d classes
  [ -z "$(ls $d/res 2>/dev/null)" ] || S="$S -S $d/res"
done
aapt package -f -m -J gen -M ../src/main/AndroidManifest.xml -S ../src/main/res $S --auto-add-overlay \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.core:androidx.cardview:com.airbnb.lottie \
  -I /usr/share/android-framework-res/framework-res.apk -F app.apk
echo "android_resource_apk=$PWD/app.apk" > test-classes/com/android/tools/test_config.properties
