#!/bin/bash
# Recomputes build-excludes.txt: from an empty list, compiles from clean classes again and again, adding
# every source file with an error, until the build compiles. Run from the project root (or pass its path).
cd "${1:-.}"
: > build-excludes.txt
for i in $(seq 1 40); do
  rm -rf target/classes target/test-classes
  mvn -B -o compile > /tmp/shrink.$$.log 2>&1 && { echo "round $i: compiles"; exit 0; }
  grep -oE '(file://)?[^ ]*/target/build-src/[^ :]+\.(kt|java)' /tmp/shrink.$$.log | sed -E 's#^(file://)?.*/target/build-src/##' | sort -u > /tmp/shrink.$$.bad
  n=$(wc -l < /tmp/shrink.$$.bad)
  if [ "$n" = 0 ]; then echo "round $i: failed with no file errors"; grep ERROR /tmp/shrink.$$.log | head -20; exit 1; fi
  cat build-excludes.txt /tmp/shrink.$$.bad | sort -u > /tmp/shrink.$$.new && mv /tmp/shrink.$$.new build-excludes.txt
  echo "round $i: +$n excluded, total $(wc -l < build-excludes.txt)"
done
