#!/usr/bin/env bash
# Run by Maven in generate-sources. Maven puts no AAR on a class path, so this unpacks each AAR
# it resolved: the classes go to target/classes (test-scope AARs to target/test-classes), the
# resources go with the app's to one aapt run, which writes R.java and the resources.ap_ that
# Robolectric loads. aapt 1 reads the AARs' resources after three textual rewrites.
set -euo pipefail
cd "$(dirname "$0")/target"
rm -rf aar generated-sources/r && mkdir -p aar classes test-classes generated-sources/r
main=$(tr ':' '\n' < aars-main.txt)
res=()
pkgs=()
for file in $(tr ':' '\n' < aars-all.txt); do
    dir=aar/$(basename "$file" .aar)
    unzip -qo "$file" -d "$dir"
    out=test-classes
    if grep -qxF "$file" <<< "$main"; then
        out=classes
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
                -e 's#<id name="([^"]*)" */>#<item type="id" name="\1"/>#g' \
                -e 's#(<attr name="android:[^"]*") format="[^"]*"#\1#g' \
                -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' {} +
            find "$dir/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
            res+=(-S "$dir/res")
        fi
        pkgs+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | cut -d'"' -f2)")
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*' 2>/dev/null
    done
done
aapt package -f -m --auto-add-overlay --no-version-vectors --min-sdk-version 21 \
    --target-sdk-version 34 -M ../src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S ../src/main/res "${res[@]}" \
    -J generated-sources/r -F resources.ap_
# Each library package gets an R whose inner classes extend the app's, so that the AARs'
# classes find their resource ids without a second copy of them.
app=generated-sources/r/com/wt/apkinfo/R.java
sed -i 's/public static final class/public static class/' "$app"
types=$(grep -o 'public static class [a-z_]*' "$app" | cut -d' ' -f4)
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
    mkdir -p "generated-sources/r/${pkg//.//}"
    {
        echo "package $pkg;"
        echo "public final class R {"
        for type in $types; do
            echo "    public static class $type extends com.wt.apkinfo.R.$type {}"
        done
        echo "}"
    } > "generated-sources/r/${pkg//.//}/R.java"
done
