#!/usr/bin/env bash
# Run by Maven in generate-sources (pom.xml); args: TARGET_DIR BASEDIR.
# In:  TARGET/aars.txt, TARGET/aars-test.txt: the AARs Maven resolved, in its order (dependency:build-classpath)
# Out: TARGET/classes, TARGET/test-classes   classes.jar + libs/*.jar of each AAR, unzipped: javac, kotlinc, surefire see them
#      TARGET/resources.ap_                  resources.arsc + compiled res + manifest, by aapt v1, ids pinned by res/values/public.xml
#      TARGET/generated-sources/r            R.java of the app and of every AAR package (library code needs its own R$styleable...)
#      TARGET/test-classes/com/android/tools/test_config.properties   points Robolectric at that apk
#      TARGET/src-main                       src/main/java less the files README.md lists as left out of the build
set -euo pipefail
T=$1 B=$2
FW=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null && [ -f "$FW" ] || { echo "aapt.sh: apt-get install aapt android-framework-res" >&2; exit 1; }
PKG=$(grep -o 'package="[^"]*"' "$B/src/main/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
rm -rf "$T/aar" "$T/generated-sources/r" "$T/src-main"
mkdir -p "$T/aar" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools" "$T/src-main"

# The sources both compilers read: src/main/java less the files README.md lists under "Left out of the build"
sed -n '/^## Left out of the build/,/^## [^L]/p' "$B/README.md" | grep -oE '^- `src/main/java/[^`]+`' | cut -d'`' -f2 |
  sed 's|^src/main/java/|./|' | sort -u > "$T/left-out.txt"
(cd "$B/src/main/java" && find . -type f | sort | comm -23 - "$T/left-out.txt") > "$T/sources.txt"
tar -C "$B/src/main/java" -cf - -T "$T/sources.txt" | tar -C "$T/src-main" -xf -

res=(-S "$B/src/main/res") pkgs=() n=0
unpack() { # $1: list of AARs, $2: where their classes go
  for aar in $(tr ':' ' ' < "$1"); do
    n=$((n + 1)); d=$T/aar/$(printf %03d $n)-$(basename "$aar" .aar)
    unzip -q "$aar" -d "$d"
    for jar in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"; done
    [ -d "$d/res" ] && res+=(-S "$d/res")
    pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)=$d/R.txt")
  done
  rm -rf "$2/META-INF/MANIFEST.MF" "$2/META-INF/versions" "$2/module-info.class"
}
unpack "$T/aars.txt" "$T/classes"
# the app's own packages that import an R of their own: they get the app's whole R
for own in com.welberex.base app com.ixneren.reader17ksdk com.ixneren.reader.lib.reader com.hello.demosdk; do pkgs+=("$own=-"); done
unpack "$T/aars-test.txt" "$T/test-classes"

# Fix-ups of the unpacked library classes (D8/ART never verify them the JVM's way):
# 1. Jetifier's job (Gradle does it with android.enableJetifier): some AARs on Central are still compiled against the
#    support library (SmartRefreshLayout 2.x io.github.scwang90, ARouter arouter-api 1.5.2). Rename the support classes
#    they name to the AndroidX ones in the constant pool. Extend %map when a new library needs it.
# 2. Java 7 (version 51) class files without any StackMapTable: the JVM rejects those with branches, as in the WeChat
#    SDK ("Expecting a stackmap frame at branch target"); as version 50 (Java 6) the JVM verifies them by type inference
#    (no change for the many branch-free ones, e.g. interfaces, in other AARs).
perl - "$T/classes" "$T/test-classes" <<'PERL'
use strict; use warnings; use File::Find;
my %map = map { my ($s, $x) = split /=/; ("android/support/$s" => $x) } qw(
  v4/view/NestedScrollingChild=androidx/core/view/NestedScrollingChild
  v4/view/NestedScrollingChildHelper=androidx/core/view/NestedScrollingChildHelper
  v4/view/NestedScrollingParent=androidx/core/view/NestedScrollingParent
  v4/view/NestedScrollingParentHelper=androidx/core/view/NestedScrollingParentHelper
  v4/view/ScrollingView=androidx/core/view/ScrollingView
  v4/view/ViewCompat=androidx/core/view/ViewCompat
  v4/view/ViewPager=androidx/viewpager/widget/ViewPager
  v4/view/animation/FastOutSlowInInterpolator=androidx/interpolator/view/animation/FastOutSlowInInterpolator
  v4/widget/NestedScrollView=androidx/core/widget/NestedScrollView
  v4/content/ContextCompat=androidx/core/content/ContextCompat
  v4/app/ActivityCompat=androidx/core/app/ActivityCompat
  v4/app/ActivityOptionsCompat=androidx/core/app/ActivityOptionsCompat
  v4/app/Fragment=androidx/fragment/app/Fragment
  v4/app/FragmentActivity=androidx/fragment/app/FragmentActivity
  v4/app/FragmentManager=androidx/fragment/app/FragmentManager
  v7/widget/RecyclerView=androidx/recyclerview/widget/RecyclerView
  design/widget/AppBarLayout=com/google/android/material/appbar/AppBarLayout
  design/widget/CoordinatorLayout=androidx/coordinatorlayout/widget/CoordinatorLayout);
sub jet { my ($sep, $rest) = @_; (my $k = "android/support/$rest") =~ s{\Q$sep\E}{/}g;
  my $x = $map{$k} // ($k =~ m{^android/support/annotation/(\w+)$} ? "androidx/annotation/$1" : undef);
  return "android${sep}support$sep$rest" unless $x; $x =~ s{/}{$sep}g; $x }
my %size = (3=>5, 4=>5, 5=>9, 6=>9, 7=>3, 8=>3, 9=>5, 10=>5, 11=>5, 12=>5, 15=>4, 16=>3, 17=>5, 18=>5, 19=>3, 20=>3);
find({ no_chdir => 1, wanted => sub { return unless /\.class$/;
  open my $h, '<:raw', $_ or die; local $/; my $b = <$h>; close $h;
  if (unpack('n', substr($b, 6, 2)) == 51 && index($b, 'StackMapTable') < 0) { substr($b, 6, 2) = pack 'n', 50;
    open $h, '>:raw', $_ or die; print $h $b; close $h }
  return if index($b, 'support') < 0;
  my ($n, $p, $out, $changed) = (unpack('n', substr($b, 8, 2)), 10, substr($b, 0, 10), 0);
  for (my $i = 1; $i < $n; $i++) { my $tag = ord substr($b, $p, 1);
    if ($tag == 1) { my $len = unpack 'n', substr($b, $p + 1, 2); my $s = substr($b, $p + 3, $len); my $o = $s;
      $s =~ s{android([./])support\1((?:\w+\1)*\w+)}{jet($1, $2)}ge; $changed ||= $s ne $o;
      $out .= "\x01" . pack('n', length $s) . $s; $p += 3 + $len }
    else { my $z = $size{$tag} // die "$_: constant tag $tag"; $out .= substr($b, $p, $z); $p += $z; $i++ if $tag == 5 || $tag == 6 } }
  return unless $changed; open $h, '>:raw', $_ or die; print $h $out, substr($b, $p); close $h } }, grep { -d } @ARGV);
PERL

# AAR resources are written for aapt2 and a newer framework; make aapt v1 + API-29 framework-res accept them.
find "$T"/aar/*/res -maxdepth 1 -type d -regex '.*-v\(3[0-9]\|[4-9][0-9]\).*' -exec rm -rf {} + # API 30+ dirs: @android:color/system_*...
aapt dump resources "$FW" | grep -o 'android:attr/[A-Za-z0-9_]*' | sort -u > "$T/aar/framework-attrs.txt"
perl - "$T/aar/framework-attrs.txt" "$T"/aar/*/res <<'PERL'
use strict; use warnings; use File::Find;
my $fw = shift; open my $fh, '<', $fw or die; my %fw = map { chomp; s{.*/}{}; ($_ => 1) } <$fh>;
my (@files, %macro);
find(sub { push @files, $File::Find::name if /\.xml$/ }, @ARGV);
for my $f (@files) { open my $h, '<', $f or die; local $/; my $s = <$h>;
  $macro{$1} = $2 while $s =~ m{<macro name="([^"]+)">\s*(.*?)\s*</macro>}gs }
for my $f (@files) { open my $h, '<', $f or die; local $/; my $s = <$h>; close $h; my $o = $s;
  $s =~ s{<macro name="[^"]+">.*?</macro>\s*}{}gs;                                   # <macro> is aapt2-only:
  1 while $s =~ s{\@macro/([\w.]+)}{$macro{$1} // die "no macro $1 in $f"}ge;        #   inline its value
  $s =~ s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;                    # <id/> is aapt2-only
  $s =~ s{<attr (format="[^"]*" )?name="(android:\w+)"( format="[^"]*")?}{<attr name="$2"}g; # no format on android: attrs
  $s =~ s{<dimen name="([^"]+)">\s*([-\d.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  # attrs newer than API 29 (android:lStar in core's ColorStateListItem): a local attr keeps the R.styleable field name
  $s =~ s{<attr name="android:(\w+)"\s*/>}{$fw{$1} ? $& : qq(<attr name="android_$1" format="float|integer|boolean|color|dimension|reference|string"/>)}ge;
  if ($s ne $o) { open $h, '>', $f or die; print $h $s; close $h } }
PERL
# aapt v1 wants an id defined before an @id/x use (aapt2 does not): declare every @+id of the app and the AARs
mkdir -p "$T/aar/ids/values"
{ echo '<resources>'; { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$B/src/main/res" "$T"/aar/*/res || true; } | sort -u |
    sed 's|@+id/\(.*\)|  <item type="id" name="\1"/>|'; echo '</resources>'; } > "$T/aar/ids/values/ids.xml"

assets=(); [ -d "$B/src/main/assets" ] && assets=(-A "$B/src/main/assets")
aapt package -f -m --no-crunch --auto-add-overlay -M "$B/src/main/AndroidManifest.xml" "${res[@]}" -S "$T/aar/ids" \
  -I "$FW" "${assets[@]}" -J "$T/generated-sources/r" --output-text-symbols "$T" -F "$T/resources.ap_"

# R of each AAR package: the symbols its R.txt lists, with the values aapt gave them (as AGP does). Same result as
# aapt --extra-packages, where every R gets every symbol: 30x the source, 40 s more per build here.
perl - "$T/R.txt" "$T/generated-sources/r" "$PKG" "${pkgs[@]}" <<'PERL'
use strict; use warnings; use File::Path 'make_path';
my ($app, $out, $appPkg) = (shift, shift, shift); my (%v, %r);
open my $h, '<', $app or die; while (<$h>) { $v{"$2 $3"} = [$1, $4] if /^(int(?:\[\])?) (\w+) (\w+) (.*)$/ }
for (@ARGV) { my ($pkg, $txt) = split /=/, $_, 2; next if !$pkg or $pkg eq $appPkg;
  open my $t, '<', (-e $txt ? $txt : $app) or die;                        # no R.txt: give it every symbol
  while (<$t>) { my $x = /^int(?:\[\])? (\w+) (\w+) / && $v{"$1 $2"} or next; $r{$pkg}{$1}{$2} = $x } }
for my $pkg (keys %r) { (my $dir = "$out/$pkg") =~ s{\.}{/}g; make_path($dir); open my $o, '>', "$dir/R.java" or die;
  print $o "package $pkg;\n\npublic final class R {\n";
  for my $c (sort keys %{$r{$pkg}}) { my $e = $r{$pkg}{$c};
    print $o "  public static final class $c {\n", (map { "    public static final $e->{$_}[0] $_ = $e->{$_}[1];\n" } sort keys %$e), "  }\n" }
  print $o "}\n" }
PERL

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=$PKG
EOF
