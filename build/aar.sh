#!/bin/bash
# Puts the classes of every AAR dependency on the class path and makes R with aapt (see README).
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
mkdir -p $T/classes $T/test-classes $T/aar/res $T/generated-sources/r

# 1. classes.jar and libs/*.jar of each AAR, straight into the class output folders.
extract() { # aar, destination
  local stamp=$T/aar/stamps/$(basename "$1").$(basename "$2")
  [ -f "$stamp" ] && return 0
  local tmp; tmp=$(mktemp -d)
  unzip -qo "$1" 'classes.jar' 'libs/*.jar' -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -qo "$jar" -x "META-INF/versions/*" module-info.class META-INF/MANIFEST.MF -d "$2" 2>/dev/null || [ $? -eq 11 ]
  done
  rm -rf "$tmp"; mkdir -p "$(dirname "$stamp")"; touch "$stamp"; rm -f $T/aar/stamps/jetified
}
for aar in $T/aar/main/*.aar; do extract "$aar" $T/classes; done
# SmartRefreshLayout's classes still name the support library: point them at AndroidX once.
if [ ! -f $T/aar/stamps/jetified ] && [ -d $T/classes/com/scwang ]; then
  java -cp "$1" build/Jetify.java $T/classes/com/scwang && touch $T/aar/stamps/jetified
fi
for aar in $T/aar/test/*.aar; do
  [ -f "$T/aar/main/$(basename "$aar")" ] || extract "$aar" $T/test-classes
done

# 2. Each AAR's res, with the aapt2-only syntax rewritten for aapt v1; its package from the manifest.
PKGS=""
RES_ARGS=""
for aar in $T/aar/main/*.aar; do
  name=$(basename "$aar" .aar); dir=$T/aar/res/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -qo "$aar" 'res/*' 'AndroidManifest.xml' 'R.txt' -d "$dir" 2>/dev/null || true
    if [ -d "$dir/res" ]; then
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr[^>]*name="android:[^"]*")\s+format="[^"]*"#\1#g' \
        -e 's#(<attr[^>]*)format="[^"]*"(\s+name="android:[^"]*")#\1\2#g' {} +
      find "$dir/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    fi
  fi
  [ -d "$dir/res" ] && RES_ARGS="$RES_ARGS -S $dir/res"
  if [ -s "$dir/R.txt" ]; then
    PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
  fi
done

# 3. aapt: the app's res first, so that it wins.
#    aapt v1 refuses asset names that are not ASCII (the category books are named in Chinese):
#    it packs the others, and those are added to the apk afterwards.
rm -rf $T/assets; mkdir -p $T/assets
if [ -d src/main/assets ]; then
  cp -r src/main/assets/. $T/assets/
  find $T/assets -type f | LC_ALL=C grep '[^ -~]' | xargs -d '\n' -r rm
fi
GEN=$T/generated-sources/r
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $RES_ARGS -A $T/assets \
  -I /usr/share/android-framework-res/framework-res.apk -J $GEN -F $T/app-res.apk
[ -d src/main/assets ] && python3 - $T/app-res.apk <<'PY'
import os, sys, zipfile
with zipfile.ZipFile(sys.argv[1], 'a') as apk:
    for root, _, files in os.walk('src/main/assets'):
        for name in files:
            path = os.path.join(root, name)
            if not path.isascii():
                apk.write(path, 'assets/' + os.path.relpath(path, 'src/main/assets'))
PY

# 4. The app's R with open inner classes (id_2 is a second name for id), and an R for each other
#    package whose code reads R, made of subclasses of the app's.
APP_R=$GEN/com/words/scanner/R.java
sed -i -e 's/public static final class \([a-z_0-9]*\) {/public static class \1 {/' \
  -e 's/^public final class R {/public final class R {\n    public static class id_2 extends id {}/' $APP_R
TYPES=$(sed -n 's/^    public static class \([a-z_0-9]*\) .*/\1/p' $APP_R | grep -v '^id_2$')
for pkg in $PKGS com.beizi.ad com.beizi.fusion; do
  [ "$pkg" = com.words.scanner ] && continue
  out=$GEN/$(echo "$pkg" | tr . /)/R.java; mkdir -p "$(dirname "$out")"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $TYPES; do echo "  public static class $t extends com.words.scanner.R.$t {}"; done
    echo "  public static class id_2 extends com.words.scanner.R.id {}"
    echo "}"; } > "$out"
done
