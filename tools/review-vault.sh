#!/bin/bash
# Makes DIR/secrets.db for the start command (-Dstart.data=DIR): a vault (passphrase correct-horse, then
# battery-staple) with an edit of mail held from Laptop, still under the old passphrase, and an edit of bank
# refused from Tablet, whose clock runs two days ahead under faketime. Three devices of the test helper Peer
# meet over the local network on this machine. Usage: tools/review-vault.sh BUILD DIR (BUILD: -Dzbuild's dir,
# built by a test run).
set -e
build=$1 dir=$2
rm -rf "$dir" "$dir.laptop" "$dir.tablet"; mkdir -p "$dir" "$dir.laptop" "$dir.tablet"
run="java -Djava.library.path=$build/native -cp $build/test-classes:$build/classes com.zaltalix.android.Peer"
coproc PHONE { $run "$dir" "This phone"; }
exec 3>&${PHONE[1]} 4<&${PHONE[0]}
coproc LAPTOP { $run "$dir.laptop" Laptop; }
exec 5>&${LAPTOP[1]} 6<&${LAPTOP[0]}
coproc TABLET { FAKETIME_DONT_FAKE_MONOTONIC=1 faketime -f +2d $run "$dir.tablet" Tablet; }
exec 7>&${TABLET[1]} 8<&${TABLET[0]}
say() { echo "$2" >&$1; read -r r <&$(($1 + 1)); echo "[$3] $2 -> $r"; }
say 3 "create correct-horse" phone; say 3 "add mail secret" phone; say 3 "add bank other" phone
for p in "5 Laptop" "7 Tablet"; do
  set -- $p
  say 3 "onboard" phone
  echo "join ${r#ok }" >&$1
  say 3 "accept $2" phone; read -r r <&$(($1 + 1)); echo "[$2] join -> $r"
  echo "pass correct-horse" >&$1
  say 3 "showcode" phone; code=${r#ok }; read -r r <&$(($1 + 1)); echo "[$2] pass -> $r"
  say $1 "code $code" $2
done
say 3 "passphrase correct-horse battery-staple" phone
say 5 "set mail from-laptop" Laptop; say 5 "sync" Laptop
say 7 "set bank from-tablet" Tablet; say 7 "sync" Tablet
sleep 3
say 3 "held" phone; say 3 "refusals" phone
exec 3>&- 5>&- 7>&-
wait
rm -rf "$dir.laptop" "$dir.tablet"
