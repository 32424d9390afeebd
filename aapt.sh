#!/bin/bash
# Run by the pom: unpacks the AARs' classes, runs aapt, points Robolectric at its output.
set -e
cd target
mkdir -p gen classes test-classes/com/android/tools
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p $dir && (cd $dir && jar xf ../../$aar)
  for jar in $dir/classes.jar $dir/libs/*.jar; do [ -f $jar ] && (cd classes && jar xf ../$jar); done
  [ -d $dir/res ] && res="$res -S $dir/res"
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ --extra-packages \
  com.astuetz.pagerslidingtabstrip:android.support.compat:android.support.mediacompat:android.support.coordinatorlayout
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.tallarex.namazejanaza\n' \
  $PWD/../src/main/AndroidManifest.xml $PWD/resources.ap_ > test-classes/com/android/tools/test_config.properties
