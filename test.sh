set -e
mvn -q test-compile
m=~/.m2/repository
cd target
cp -r ../src/main/res .
echo "<resources>$(awk '/class/{t=$5}/=/{if(t=="style")gsub("_",".",$4);printf "<public type=\"%s\" name=\"%s\" id=\"%.10s\"/>",t,$4,$6}' ../src/main/java/com/zalsatia/mangabase/R.java)</resources>" > res/values/public.xml
aapt package -f -M ../src/main/AndroidManifest.xml -S res -I $m/org/robolectric/android-all/*/*.jar -F app.apk
cd test-classes
jar xf $m/androidx/test/monitor/*/*.aar classes.jar
jar xf classes.jar
cd ../..
mvn -q test
