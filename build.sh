set -e
mvn dependency:copy-dependencies
mkdir -p target/res/values target/test-classes
(cd target && jar xf dependency/monitor-*.aar classes.jar && cd test-classes && jar xf ../classes.jar)
# pin each resource to R.java's id
awk 'BEGIN{print "<resources>"}/class/{t=$5}/ int /&&t!~/color|xml/{sub(";","");print "<public type=\""t"\" name=\""$4"\" id=\""$6"\"/>";if(t=="id")print "<item type=\"id\" name=\""$4"\"/>"}END{print "</resources>"}' src/main/java/com/sellerex/books23467/R.java >target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I target/dependency/android-all-*.jar -F target/app.apk
mvn test
