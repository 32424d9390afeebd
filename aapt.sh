#!/bin/bash
# Called by the pom: unpacks the AARs onto the class path, makes R with one aapt run, and points Robolectric at the result.
set -e
cd target
res=()
mkdir -p gen classes test-classes/com/android/tools
for aar in aar/*.aar; do
  dir=${aar%.aar}
  mkdir -p $dir
  (cd $dir && jar xf ../../$aar)
  for jar in $dir/classes.jar $dir/libs/*.jar; do
    [ -f $jar ] && (cd classes && jar xf ../$jar)
  done
  [ -d $dir/res ] && res+=(-S $dir/res)
done
aapt package -f -m --auto-add-overlay -M ../src/main/AndroidManifest.xml -S ../src/main/res "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F resources.ap_ \
  --extra-packages com.astuetz.pagerslidingtabstrip:android.support.compat:android.support.mediacompat:android.support.coordinatorlayout
cat > test-classes/com/android/tools/test_config.properties <<END
android_merged_manifest=$PWD/../src/main/AndroidManifest.xml
android_resource_apk=$PWD/resources.ap_
android_custom_package=com.tallarex.namazejanaza
END
