#!/bin/sh
set -e
mvn -q dependency:copy-dependencies
d=target/dependency
awk '/class/{t=$5}/ int /{printf "com.pritavo.books11591:%s/%s = 0x%x\n",t,$4,$6}' src/main/java/com/pritavo/books11591/R.java >target/ids
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I $d/android-all-*.jar --manifest src/main/AndroidManifest.xml --stable-ids target/ids -o target/app.apk target/res.zip
unzip -po $d/monitor-*.aar classes.jar >target/m.jar
unzip -qod target/test-classes target/m.jar
mvn test
