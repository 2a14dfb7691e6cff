#!/usr/bin/perl
# Rewrites one unpacked AAR's res/ in place so that aapt v1 accepts what aapt2 allowed.
use strict; use warnings;
my $res = shift or die "usage: $0 RES_DIR\n";
my @newer_android_attrs = qw(lStar);   # extend on: No resource identifier found for attribute 'X' in package 'android'
my $newer = join('|', @newer_android_attrs);
opendir(my $dh, $res) or die "$res: $!"; my @dirs = grep { !/^\./ && -d "$res/$_" } readdir($dh); closedir($dh);
for my $d (grep { /-v(\d+)$/ && $1 >= 30 } @dirs) {          # API 30+ folders need API 30+ framework resources
    opendir(my $h, "$res/$d") or die; unlink map { "$res/$d/$_" } grep { !/^\.\.?$/ } readdir($h); closedir($h);
    rmdir "$res/$d" or die "rmdir $res/$d: $!";
}
@dirs = grep { -d "$res/$_" } @dirs;
my @files;
for my $d (@dirs) { opendir(my $h, "$res/$d") or die; push @files, map { "$res/$d/$_" } grep { /\.xml$/ } readdir($h); closedir($h); }
sub slurp { my ($f) = @_; open(my $fh, '<', $f) or die "$f: $!"; local $/; my $s = <$fh>; close $fh; return $s; }
sub spew  { my ($f, $s) = @_; open(my $fh, '>', $f) or die "$f: $!"; print $fh $s; close $fh; }
my %macro;
for my $f (grep { m{/values[^/]*/} } @files) { my $s = slurp($f); while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { $macro{$1} = $2; } }
for (1 .. 5) { for my $k (keys %macro) { $macro{$k} =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : "\@macro/$1"}ge; } }
for my $f (@files) {
    my $s = slurp($f); my $o = $s;
    $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
    $s =~ s{\@macro/([A-Za-z0-9_.]+)}{exists $macro{$1} ? $macro{$1} : die "unknown macro $1 in $f\n"}ge;
    $s =~ s{="\@id/}{="\@+id/}g if $f !~ m{/values[^/]*/};
    $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
    $s =~ s{<id\s+name="([^"]+)"\s*>\s*</id>}{<item type="id" name="$1"/>}g;
    $s =~ s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
    if ($newer ne '') {
        $s =~ s{\s+android:(?:$newer)="[^"]*"}{}g;
        $s =~ s{\s*<attr\s+(?:format="[^"]*"\s+)?name="android:(?:$newer)"\s*/>}{}g;
        $s =~ s{\s*<item\s+name="android:(?:$newer)"\s*>[^<]*</item>}{}g;
    }
    spew($f, $s) if $s ne $o;
}
