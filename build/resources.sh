#!/bin/bash
# Puts the AARs' classes on the class path and compiles the resources with Debian's aapt into
# target/resources.ap_ (read by Robolectric), with the libraries' R classes in target/gen.
# The first commit's R.java is the app's R, so aapt's own copy of it is dropped.
set -e
cd "$(dirname "$0")/.."
T=target
rm -rf $T/aar $T/gen
mkdir -p $T/aar $T/classes $T/gen
res=() packages=()
for aar in $T/aars/*.aar; do
    d=$T/aar/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
    done
    if [ -d "$d/res" ]; then
        # aapt 10 rejects some values of newer libraries; these edits keep the same names.
        find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
            -e 's/<id name=/<item type="id" name=/' \
            -e 's/<attr format="[a-z]+" name="(android:translation[XYZ])"\/>/<attr name="\1"\/>/' \
            -e 's/<attr name="android:lStar"\/>/<attr name="android_lStar" format="float"\/>/' {} +
        res+=(-S "$d/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml")")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --non-constant-id -M src/main/AndroidManifest.xml \
    -S src/main/res "${res[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/gen -F $T/resources.ap_ --extra-packages "$extra"
rm $T/gen/games/bit/storyngtonha/R.java
