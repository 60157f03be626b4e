#!/bin/bash
# Unpacks the AARs copied by maven-dependency-plugin (target/aar, target/aar-test), puts their
# classes into target/classes (test AARs: target/test-classes) and links src/main/res with every
# AAR's res in one aapt call: target/resources.ap_ and R in target/generated-sources/r.
set -e
cd "$(dirname "$0")/.."
rm -rf target/aar-unpacked target/generated-sources/r
mkdir -p target/aar-unpacked target/classes target/test-classes target/generated-sources/r
res=""
pkgs="stark.common.api"
for aar in target/aar/*.aar target/aar-test/*.aar; do
    dir=target/aar-unpacked/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    case "$aar" in
        target/aar-test/*) out=target/test-classes ;;
        *) out=target/classes ;;
    esac
    if [ -f "$dir/classes.jar" ]; then
        unzip -q -o "$dir/classes.jar" -d "$out"
    fi
    if [ -d "$dir/res" ]; then
        # aapt rejects <id name="x"/>; it takes <item type="id" name="x"/>.
        find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res="$res -S $dir/res"
    fi
    pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)"
done
aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml -S src/main/res $res \
    -I /usr/share/android-framework-res/framework-res.apk \
    --extra-packages "$pkgs" \
    -F target/resources.ap_ -J target/generated-sources/r
