# Packs src/main/res under R.java's ids; $1: android-all jar, $2: androidx.test:monitor AAR.
set -e
rm -rf target/res
mkdir -p target
cp -r src/main/res target
awk 'BEGIN { print "<resources>" }
/ class / { t = $5 }
/ int / { n = $4; if (t == "style") gsub("_", ".", n)
  printf "<public type=\"%s\" name=\"%s\" id=\"%.10s\"/>\n", t, n, $6 }
END { print "</resources>" }' src/main/java/com/fenlarix/customer/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S target/res -I "$1" -F target/resources.ap_
unzip -o -q -d target "$2" classes.jar
