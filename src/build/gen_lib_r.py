#!/usr/bin/env python3
"""Writes an R class for each AAR package (its own symbols, with the merged values) and a full
copy of the merged R for each own R package listed in r-packages.txt.
Usage: gen_lib_r.py MERGED_R_TXT AAR_DIR OUT_DIR R_PACKAGES_FILE"""
import os, re, sys

merged_txt, aar_dir, out, own_list = sys.argv[1:5]

def read_symbols(path):
    rows = []
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            rows.append((parts[0], parts[1], parts[2], parts[3].strip()))
    return rows

merged = {(t, n): (kind, v) for kind, t, n, v in read_symbols(merged_txt)}

def write_r(pkg, keys, final):
    by_type = {}
    for t, n in keys:
        if (t, n) in merged:
            by_type.setdefault(t, {})[n] = merged[(t, n)]
    d = os.path.join(out, *pkg.split("."))
    os.makedirs(d, exist_ok=True)
    mod = "public static final" if final else "public static"
    with open(os.path.join(d, "R.java"), "w") as f:
        f.write("package %s;\n\npublic final class R {\n" % pkg)
        for t in sorted(by_type):
            f.write("  public static final class %s {\n" % t)
            for n, (kind, v) in sorted(by_type[t].items()):
                f.write("    %s %s %s = %s;\n" % (mod, kind, n, v))
            f.write("  }\n")
        f.write("}\n")

done = set()
for name in sorted(os.listdir(aar_dir)):
    d = os.path.join(aar_dir, name)
    rtxt, manifest = os.path.join(d, "R.txt"), os.path.join(d, "AndroidManifest.xml")
    if not (os.path.isfile(rtxt) and os.path.isfile(manifest)):
        continue
    m = re.search(r'package="([^"]+)"', open(manifest).read())
    if not m or m.group(1) in done:
        continue
    done.add(m.group(1))
    write_r(m.group(1), [(t, n) for _, t, n, _ in read_symbols(rtxt)], True)

for pkg in open(own_list).read().split():
    if not pkg.startswith("#") and pkg not in done:
        write_r(pkg, list(merged), True)
