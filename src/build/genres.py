#!/usr/bin/env python3
"""Development tool: generates plain placeholder resources for every R field that the sources use or the
checked-in R.java files pin and that neither src/main/res nor a library (target/aar, after a build) defines,
and writes values/public.xml, which pins the checked-in R.java values. Existing resources are kept."""
import os, re, glob, zlib, struct, hashlib, sys
ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = ROOT + '/src/main/java'
RES = ROOT + '/src/main/res'
AAR = ROOT + '/target/aar'

pinned = {}   # (type,name) -> value
used = set()
for f in glob.glob(SRC + '/**/R.java', recursive=True):
    t = None
    for line in open(f):
        m = re.match(r'\s*public static final class (\w+)', line)
        if m: t = m.group(1); continue
        m = re.match(r'\s*public static final int(\[\])? (\w+)\s*=\s*(0x[0-9a-fA-F]+)?', line)
        if m and t:
            used.add((t, m.group(2)))
            if m.group(3) and t not in ('attr', 'styleable', 'anim'):
                pinned[(t, m.group(2))] = m.group(3)
for f in glob.glob(SRC + '/**/*.*', recursive=True):
    if not f.endswith(('.java', '.kt')) or f.endswith('/R.java'): continue
    s = open(f, encoding='utf-8', errors='ignore').read()
    for m in re.finditer(r'(?<![\w])(android\.)?R\.(\w+)\.(\w+)', s):
        if m.group(1): continue
        used.add((m.group(2), m.group(3)))
# extra from stubs
for f in glob.glob(ROOT + '/stubs/**/*.*', recursive=True):
    s = open(f, encoding='utf-8', errors='ignore').read()
    for m in re.finditer(r'(?<![\w])(android\.)?R\.(\w+)\.(\w+)', s):
        if not m.group(1): used.add((m.group(2), m.group(3)))

lib = set()
for f in glob.glob(AAR + '/*/R.txt'):
    for line in open(f):
        p = line.split()
        if len(p) >= 3: lib.add((p[1], p[2]))

# what res already defines
have = set()
for f in glob.glob(RES + '/**/*.*', recursive=True):
    d = os.path.basename(os.path.dirname(f)).split('-')[0]
    n = os.path.splitext(os.path.basename(f))[0].replace('.9', '')
    if d != 'values':
        have.add((d, n))
    else:
        s = open(f).read()
        for m in re.finditer(r'<(string|color|dimen|style|item|attr|declare-styleable|string-array|integer-array|array)\s+([^>]*?)name="([^"]+)"', s):
            tag, attrs, name = m.groups()
            if tag == 'item':
                tm = re.search(r'type="(\w+)"', attrs)
                t = tm.group(1) if tm else None
            else:
                t = {'string-array': 'array', 'integer-array': 'array', 'declare-styleable': 'styleable'}.get(tag, tag)
            if t: have.add((t, name.replace('.', '_')))

def palette(name):
    h = hashlib.md5(name.encode()).digest()
    return '#%02X%02X%02X' % (64 + h[0] % 128, 64 + h[1] % 128, 64 + h[2] % 128)

# a control's states: a name that says selected/checked/on gets the strong colour, its unselected/normal/off
# partner a muted one, so that the two tell apart (see selector() for drawables that hold both)
STRONG, MUTED = '#FF6200', '#8E8E93'
ON = {'select', 'selected', 'choose', 'chosen', 'checked', 'on', 'press', 'pressed', 'focus', 'focusable'}
OFF = {'unselect', 'unselected', 'unchoose', 'unchecked', 'normal', 'off', 'un'}

def state_of(name):
    words = set(name.lower().split('_'))
    return 'off' if words & OFF else 'on' if words & ON else None

def color_of(name):
    m = re.search(r'(?:^|_)([0-9a-fA-F]{8}|[0-9a-fA-F]{6})(?:_|$)', name)
    if m: return '#' + m.group(1).upper()
    m = re.match(r'^(white|black)_(\d{1,2})$', name)
    if m: return '#%02X%s' % (int(int(m.group(2)) * 255 / 100 + 0.5), 'FFFFFF' if m.group(1) == 'white' else '000000')
    if state_of(name): return STRONG if state_of(name) == 'on' else MUTED
    named = {'white': '#FFFFFF', 'black': '#000000', 'red': '#F13645', 'green': '#00B397', 'blue': '#2962FE',
             'transparent': '#00000000', 'orange': '#FF6200', 'grey': '#999999', 'gray': '#999999', 'yellow': '#FAC225'}
    for k, v in named.items():
        if k in name.lower(): return v
    return palette(name)

def words(name):
    s = re.sub(r'([a-z])([A-Z])', r'\1 \2', name).replace('_', ' ').strip()
    s = re.sub(r'\s+', ' ', s)
    return (s[:1].upper() + s[1:]) if s else name

def selector(color, default, shape):
    item = lambda state, c: f'    <item{state}><shape android:shape="{shape}"><solid android:color="{c}"/><size android:width="24dp" android:height="24dp"/></shape></item>\n'
    return ('<?xml version="1.0" encoding="utf-8"?>\n<selector xmlns:android="http://schemas.android.com/apk/res/android">\n'
            + ''.join(item(f' android:state_{s}="true"', color) for s in ('selected', 'checked', 'pressed'))
            + item('', default) + '</selector>\n')

def png(path, color):
    r, g, b = int(color[1:3], 16), int(color[3:5], 16), int(color[5:7], 16)
    w = h = 24
    raw = b''.join(b'\x00' + bytes([r, g, b, 255]) * w for _ in range(h))
    def chunk(t, d): return struct.pack('>I', len(d)) + t + d + struct.pack('>I', zlib.crc32(t + d) & 0xffffffff)
    data = b'\x89PNG\r\n\x1a\n' + chunk(b'IHDR', struct.pack('>IIBBBBB', w, h, 8, 6, 0, 0, 0)) + chunk(b'IDAT', zlib.compress(raw)) + chunk(b'IEND', b'')
    open(path, 'wb').write(data)

need = sorted(k for k in (used | set(pinned)) if (k not in lib or k[0] == "id") and k not in have)
vals = {}
def add(fname, text): vals.setdefault(fname, []).append(text)
styleables = sorted(n for t, n in (used | set(pinned)) if t == 'styleable')
stylebases = set()
for t, n in used:
    if t == 'styleable':
        pass
# styleable bases: names without an attr suffix that are used as arrays; guess: a name is a base if another name starts with it + '_'
allsty = set(n for t, n in used if t == 'styleable')
bases = set(n for n in allsty if any(o.startswith(n + '_') for o in allsty)) | set(n for n in allsty if '_' not in n)
groups = {b: [] for b in bases}
for n in allsty:
    if n in bases: continue
    b = max((x for x in bases if n.startswith(x + '_')), key=len, default=None)
    if b is None:
        b = n.split('_')[0]; groups.setdefault(b, [])
    groups[b].append(n[len(b) + 1:])
defined_attrs = set(n for t, n in lib if t == 'attr') | set(n for t, n in have if t == 'attr')
for t, n in need:
    if t == 'id': add('ids', f'<item type="id" name="{n}"/>')
    elif t == 'string': add('strings', f'<string name="{n}">{words(n)}</string>')
    elif t == 'color': add('colors', f'<color name="{n}">{color_of(n)}</color>')
    elif t == 'dimen':
        m = re.match(r'^([xy])(\d+)$', n)
        if m: v = '%.2fdp' % (int(m.group(2)) * (360 / 750 if m.group(1) == 'x' else 640 / 1334))
        else:
            m = re.search(r'(\d+)_?(dp|sp|px)?$', n)
            v = (m.group(1) + (m.group(2) or ('sp' if 'text' in n else 'dp'))) if m else '1dp'
        add('dimens', f'<dimen name="{n}">{v}</dimen>')
    elif t == 'style': add('styles', f'<style name="{n}"/>')
    elif t == 'array': add('arrays', f'<string-array name="{n}"><item>{words(n)}</item></string-array>')
    elif t == 'attr':
        if n not in defined_attrs:
            add('attrs', f'<attr name="{n}" format="reference|string|color|dimension|boolean|integer|float"/>'); defined_attrs.add(n)
    elif t == 'styleable':
        continue
    elif t == 'layout':
        os.makedirs(RES + '/layout', exist_ok=True)
        open(f'{RES}/layout/{n}.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<FrameLayout xmlns:android="http://schemas.android.com/apk/res/android"\n    android:layout_width="match_parent" android:layout_height="match_parent"/>\n')
    elif t == 'drawable':
        os.makedirs(RES + '/drawable', exist_ok=True)
        c = color_of(n)
        shape = 'oval' if 'circle' in n or 'oval' in n else 'rectangle'
        if 'selector' in n.split('_'):
            # a background named by its colour (rect_12_3b3b3d) keeps it when not selected; a pressed-only
            # selector is see-through until pressed; other selectors show a muted colour when off
            hexed, parts = re.search(r'_[0-9a-fA-F]{6}(_|$)', n), n.split('_')
            on, off = (STRONG, c) if hexed and ('rect' in parts or 'rectangle' in parts) else (c if hexed else STRONG, '#00000000' if 'press' in parts else MUTED)
            open(f'{RES}/drawable/{n}.xml', 'w').write(selector(on, off, shape)); continue
        # a border (shape_border_e0ffffff) is an outline in its colour, every other drawable a solid fill
        fill = f'<stroke android:width="1dp" android:color="{c}"/>' if 'border' in n.split('_') else f'<solid android:color="{c}"/>'
        open(f'{RES}/drawable/{n}.xml', 'w').write(f'<?xml version="1.0" encoding="utf-8"?>\n<shape xmlns:android="http://schemas.android.com/apk/res/android" android:shape="{shape}">\n    {fill}\n    <size android:width="24dp" android:height="24dp"/>\n</shape>\n')
    elif t == 'mipmap':
        os.makedirs(RES + '/mipmap', exist_ok=True)
        png(f'{RES}/mipmap/{n}.png', color_of(n))
    elif t == 'anim':
        os.makedirs(RES + '/anim', exist_ok=True)
        open(f'{RES}/anim/{n}.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<alpha xmlns:android="http://schemas.android.com/apk/res/android" android:duration="200" android:fromAlpha="1.0" android:toAlpha="1.0"/>\n')
    elif t == 'raw':
        os.makedirs(RES + '/raw', exist_ok=True)
        open(f'{RES}/raw/{n}.json', 'w').write('[]\n')
    elif t == 'xml':
        os.makedirs(RES + '/xml', exist_ok=True)
        open(f'{RES}/xml/{n}.xml', 'w').write('<?xml version="1.0" encoding="utf-8"?>\n<paths><cache-path name="cache" path="."/><files-path name="files" path="."/><external-path name="external" path="."/></paths>\n')
    else:
        print('unhandled', t, n, file=sys.stderr)
# styleables
sty = []
for b in sorted(groups):
    if ('styleable', b) in have or ('styleable', b) in lib: continue
    items = []
    for a in sorted(set(groups[b])):
        if a.startswith('android_'): items.append(f'<attr name="android:{a[8:]}"/>')
        elif a in defined_attrs: items.append(f'<attr name="{a}"/>')
        else:
            add('attrs', f'<attr name="{a}" format="reference|string|color|dimension|boolean|integer|float"/>'); defined_attrs.add(a)
            items.append(f'<attr name="{a}"/>')
    sty.append(f'<declare-styleable name="{b}">' + ''.join(items) + '</declare-styleable>')
for s in sty: add('attrs', s)
os.makedirs(RES + '/values', exist_ok=True)
for fname, items in vals.items():
    path = f'{RES}/values/{fname}.xml'
    old = open(path).read().replace('</resources>', '') if os.path.exists(path) else '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
    open(path, 'w').write(old + ''.join('    ' + i + '\n' for i in items) + '</resources>\n')
pub = ['<?xml version="1.0" encoding="utf-8"?>', '<!-- pins every value of the checked-in R.java files (attr, styleable and anim take aapt\'s numbers) -->', '<resources>']
for (t, n), v in sorted(pinned.items(), key=lambda kv: kv[1]):
    pub.append(f'    <public type="{t}" name="{n}" id="{v}"/>')
pub.append('</resources>')
open(RES + '/values/public.xml', 'w').write('\n'.join(pub) + '\n')
print('generated', len(need), 'pinned', len(pinned))
