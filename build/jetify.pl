#!/usr/bin/perl
# Points the class files named on the command line from the old Android support library at AndroidX,
# as the Android build's Jetifier does for a library compiled against the support library (ARouter):
# the names in each class's constant pool are rewritten; nothing else in the file moves.
use strict; use warnings;
my %map = (
    'android/support/v4/app/Fragment' => 'androidx/fragment/app/Fragment',
    'android/support/v4/app/ActivityCompat' => 'androidx/core/app/ActivityCompat',
    'android/support/v4/app/ActivityOptionsCompat' => 'androidx/core/app/ActivityOptionsCompat',
);
my $re = join '|', map { quotemeta } sort { length($b) <=> length($a) } keys %map;
for my $file (@ARGV) {
    open(my $in, '<:raw', $file) or die "$file: $!"; local $/; my $b = <$in>; close $in;
    my $out = substr($b, 0, 10); my $pos = 10;
    my $count = unpack('n', substr($b, 8, 2));
    for (my $i = 1; $i < $count; $i++) {
        my $tag = ord(substr($b, $pos, 1));
        if ($tag == 1) {
            my $len = unpack('n', substr($b, $pos + 1, 2));
            my $s = substr($b, $pos + 3, $len);
            $s =~ s/($re)(?=[;\$<]|$)/$map{$1}/g;
            $s =~ s{android/support/annotation/}{androidx/annotation/}g;
            $out .= chr(1) . pack('n', length $s) . $s; $pos += 3 + $len; next;
        }
        my $size = { 3 => 4, 4 => 4, 5 => 8, 6 => 8, 7 => 2, 8 => 2, 9 => 4, 10 => 4, 11 => 4, 12 => 4,
                     15 => 3, 16 => 2, 17 => 4, 18 => 4, 19 => 2, 20 => 2 }->{$tag} // die "$file: constant tag $tag";
        $out .= substr($b, $pos, 1 + $size); $pos += 1 + $size;
        $i++ if $tag == 5 || $tag == 6;
    }
    $out .= substr($b, $pos);
    open(my $o, '>:raw', $file) or die "$file: $!"; print $o $out; close $o;
}
