#!/usr/bin/env bash
# Makes the R classes of the app and of each Android library, and the one resource table
# (target/resources.ap_) that Robolectric reads, with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
out=${1:-target}
aars=$out/aar
work=$out/aapt
gen=$out/generated-sources/r
rm -rf "$work" "$gen"
mkdir -p "$work" "$gen"

args=()
packages=(app)
for aar in "$aars"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$work/$name"
    mkdir -p "$dir"
    unzip -qo "$aar" 'res/*' AndroidManifest.xml -d "$dir" 2>/dev/null || true
    [ -f "$dir/AndroidManifest.xml" ] || continue
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    [ -d "$dir/res" ] || continue
    # This aapt is older than the libraries: it knows neither <id name=.../> nor android:lStar.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's|<id name="\([^"]*\)"[^/]*/>|<item type="id" name="\1"/>|g' \
        -e '/<attr name="android:lStar"\/>/d' {} +
    args+=(-S "$dir/res")
done

# Assets: the database src/main/assets/QiblaDB.db is built from the text sources in src/main/db.
mkdir -p src/main/assets
python3 scripts/make_qibla_db.py src/main/assets/QiblaDB.db
assets=(-A src/main/assets)

aapt package -f -m -J "$gen" -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" "${assets[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk --auto-add-overlay \
    --extra-packages "$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd:)" -F "$out/resources.ap_"
