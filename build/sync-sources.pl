#!/usr/bin/perl
# Copies src/main/java into target/src-main, less the files that build/excluded.txt names
# (one glob a line, relative to src/main/java: '*' stays inside a folder, '**' crosses folders).
use strict; use warnings; use File::Find; use File::Path qw(make_path); use File::Copy qw(copy);
my ($src, $dst, $list) = @ARGV;
my @re;
open(my $fh, '<', $list) or die "$list: $!";
while (<$fh>) {
    s/#.*//; s/^\s+|\s+$//g; next if $_ eq '';
    my $g = quotemeta($_);
    $g =~ s/\\\*\\\*/\0/g; $g =~ s/\\\*/[^\/]*/g; $g =~ s/\0/.*/g; $g =~ s/\\\?/[^\/]/g;
    push @re, qr/^$g$/;
}
close $fh;
my %keep;
find({ no_chdir => 1, wanted => sub {
    return unless -f $_;
    (my $rel = $_) =~ s{^\Q$src\E/}{};
    for my $r (@re) { return if $rel =~ $r; }
    $keep{$rel} = 1;
    my $to = "$dst/$rel";
    my @s = stat($_); my @d = stat($to);
    return if @d && $d[9] == $s[9] && $d[7] == $s[7];
    (my $dir = $to) =~ s{/[^/]+$}{}; make_path($dir);
    copy($_, $to) or die "$to: $!"; utime($s[8], $s[9], $to);
}}, $src);
if (-d $dst) {
    find({ no_chdir => 1, wanted => sub {
        return unless -f $_;
        (my $rel = $_) =~ s{^\Q$dst\E/}{};
        unlink $_ unless $keep{$rel};
    }}, $dst);
}
printf STDERR "sync-sources: %d files in the build\n", scalar(keys %keep);
