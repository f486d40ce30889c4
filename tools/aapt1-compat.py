#!/usr/bin/env python3
"""Copies an AAR's res/ folder, rewriting what Debian's aapt v1 can't read (aapt2-only syntax).
   <id name=x/>                          -> <item type="id" name=x/>
   <attr name="android:x" format=..>     -> no format, in declare-styleable; repeated attrs dropped
   @id/x (may come before its @+id/x)    -> declared in values/aapt1-compat-ids.xml
usage: aapt1-compat.py SRC_RES DEST_RES"""
import os, re, shutil, sys

src, dest = sys.argv[1], sys.argv[2]
if os.path.isdir(dest):
    shutil.rmtree(dest)
shutil.copytree(src, dest)

used, declared = set(), set()
for root, _, files in os.walk(dest):
    for name in files:
        if not name.endswith('.xml'):
            continue
        path = os.path.join(root, name)
        text = open(path, encoding='utf-8').read()
        new = text
        if os.path.basename(root).startswith('values'):
            new = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', new)

            def styleable(m):
                seen = set()

                def attr(a):
                    name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
                    if name in seen:
                        return ''
                    seen.add(name)
                    return re.sub(r'\s+format="[^"]*"', '', a.group(0)) if name.startswith('android:') else a.group(0)
                return re.sub(r'<attr\b[^>]*/>', attr, m.group(0))
            new = re.sub(r'<declare-styleable[^>]*>.*?</declare-styleable>', styleable, new, flags=re.S)
            declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', new))
        used.update(re.findall(r'"@id/([A-Za-z0-9_]+)"', new))
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)

forward = sorted(used - declared)
os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
with open(os.path.join(dest, 'values', 'aapt1-compat-ids.xml'), 'w', encoding='utf-8') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in forward:
        f.write('  <item type="id" name="%s"/>\n' % name)
    f.write('</resources>\n')
