#!/usr/bin/env python3
"""Writes the kotlinx.android.synthetic view properties for each layout in res/layout*, as the
retired Kotlin Android Extensions plugin made them: package kotlinx.android.synthetic.main.NAME
with Activity/Dialog/Fragment.<id> and, in ....NAME.view, View.<id>.
Usage: gen_synthetic.py RES_DIR OUT_DIR APP_PACKAGE"""
import os, re, sys

res, out, app = sys.argv[1:4]
PREFIX = {"View": "android.view.", "ViewStub": "android.view.", "SurfaceView": "android.view.",
          "TextureView": "android.view.", "WebView": "android.webkit."}
layouts = {}
src_roots = [os.path.join(os.path.dirname(os.path.abspath(res)), "java"),
             os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(res)))), "stubs")]


def generic(cls):
    """A view class declared with type parameters is typed with star projections."""
    for root in src_roots:
        for ext in (".java", ".kt"):
            path = os.path.join(root, *cls.split(".")) + ext
            if os.path.exists(path):
                m = re.search(r"class\s+%s\s*<([^>{]*(?:<[^>]*>[^>{]*)*)>" % re.escape(cls.split(".")[-1]), open(path).read())
                if m:
                    depth, count = 0, 1
                    for ch in m.group(1):
                        depth += (ch == "<") - (ch == ">")
                        count += (ch == "," and depth == 0)
                    return cls + "<" + ", ".join(["*"] * count) + ">"
                return cls
    return cls

for d in sorted(os.listdir(res)) if os.path.isdir(res) else []:
    if not d.startswith("layout"):
        continue
    for f in sorted(os.listdir(os.path.join(res, d))):
        ids = layouts.setdefault(f[:-4], {})
        text = open(os.path.join(res, d, f)).read()
        for tag, attrs in re.findall(r"<([\w.]+)(\s[^>]*?)/?>", text):
            m = re.search(r'android:id="@\+id/(\w+)"', attrs)
            if not m:
                continue
            cls = "android.view.View" if tag in ("include", "merge", "fragment") else (
                tag if "." in tag else PREFIX.get(tag, "android.widget.") + tag)
            cls = generic(cls)
            old = ids.get(m.group(1))
            ids[m.group(1)] = cls if old in (None, cls) else "android.view.View"
for name, ids in layouts.items():
    for sub, receivers in (("", ("android.app.Activity", "android.app.Dialog", "androidx.fragment.app.Fragment")),
                           (".view", ("android.view.View",))):
        pkg = "kotlinx.android.synthetic.main." + name + sub
        d = os.path.join(out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        lines = ["@file:Suppress(\"unused\")", "package " + pkg, ""]
        for vid, cls in sorted(ids.items()):
            for r in receivers:
                target = "requireView()" if r.endswith("Fragment") else "this"
                lines.append("inline val %s.%s: %s get() = %s.findViewById<%s>(%s.R.id.%s)!!"
                             % (r, vid, cls, target, cls, app, vid))
        open(os.path.join(d, "Synthetic.kt"), "w").write("\n".join(lines) + "\n")
