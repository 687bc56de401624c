# Run by Maven (generate-sources) after copy-dependencies has put every AAR in target/aar/:
# puts each AAR's code on the class paths and makes R with Debian's aapt.
# Needs: apt-get install aapt android-framework-res unzip
set -e
T=target
mkdir -p $T/classes $T/gen $T/test-classes/com/android/tools
res= pkgs=
for a in $T/aar/*.aar; do
  d=${a%.aar}; unzip -qo $a -d $d
  if [ -f $d/classes.jar ]; then unzip -qo $d/classes.jar -d $T/classes; fi
  if [ -d $d/res ]; then   # aapt (v1) knows no <id name=".."/> tag
    res="$res -S $d/res"
    find $d/res -path '*/values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/' {} +
  fi
  # a library whose code reads its own R gets an R class, with the app's ids
  if [ -s $d/R.txt ]; then pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml)"; fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res -A src/main/assets \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "${pkgs#:}" -J $T/gen -F $T/app.apk
javac -nowarn -d $T/classes $(find $T/gen -name R.java)
# Robolectric reads the compiled resources, manifest and assets from the apk
cat > $T/test-classes/com/android/tools/test_config.properties <<EOT
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
EOT
