#!/usr/bin/env python3
"""Builds the bundled database QiblaDB.db from the text sources in src/main/db.

usage: make_qibla_db.py OUT_FILE

schema.sql      the tables, room_master_table with the identity hash, user_version 2
surahs.tsv      the 114 surahs (number, Arabic and English names, meaning, revelation type, ayah count)
juz.tsv         the 30 juz by first and last ayah; stored as one row per surah the juz touches
editions.tsv    the editions; every ayah of a bundled edition gets a row in surah_detail
The project holds none of the Quran or dua texts: each ayah row reads "surah:ayah" (a translation
adds its edition id), and each dua (global ids 0 to 328) reads "Dua N".
"""
import os
import sqlite3
import sys

SRC = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src", "main", "db")
DUA_COUNT = 329
DUAS_PER_CHAPTER = 7
# The azkar screen has two tabs: category "1" and everything else.
CATEGORY_ONE_CHAPTERS = 23


def rows(name):
    with open(os.path.join(SRC, name), encoding="utf-8") as f:
        return [line.rstrip("\n").split("\t") for line in f if line.strip() and not line.startswith("#")]


def main(out):
    tmp = out + ".tmp"
    if os.path.exists(tmp):
        os.remove(tmp)
    db = sqlite3.connect(tmp)
    with open(os.path.join(SRC, "schema.sql"), encoding="utf-8") as f:
        db.executescript(f.read())

    surahs = [(int(n), name, en, meaning, rev, int(count)) for n, name, en, meaning, rev, count in rows("surahs.tsv")]
    assert [s[0] for s in surahs] == list(range(1, 115)), "surahs.tsv must hold surahs 1 to 114 in order"
    db.executemany("INSERT INTO surah VALUES (?,?,?,?,?,?,0)", surahs)
    ayahs = {s[0]: s[5] for s in surahs}

    juz_id = 0
    for juz, s1, v1, s2, v2 in ([int(x) for x in r] for r in rows("juz.tsv")):
        for surah in range(s1, s2 + 1):
            juz_id += 1
            start = v1 if surah == s1 else 1
            end = v2 if surah == s2 else ayahs[surah]
            db.execute("INSERT INTO juz VALUES (?,?,?,?,?)", (juz_id, juz, surah, start, end))

    for identifier, language, name, english, bundled in rows("editions.tsv"):
        db.execute("INSERT INTO edition VALUES (?,?,?,?,?)", (identifier, language, name, english, int(bundled)))
        if bundled != "1":
            continue
        suffix = "" if language == "ar" else " (%s)" % identifier
        number = 0
        for surah, _, _, _, _, count in surahs:
            for verse in range(1, count + 1):
                number += 1
                db.execute(
                    "INSERT INTO surah_detail (surahID, indexVerse, indexAudio, text, edition) VALUES (?,?,?,?,?)",
                    (surah, verse, number, "%d:%d%s" % (surah, verse, suffix), identifier),
                )

    categories = set()
    for gid in range(DUA_COUNT):
        chapter = gid // DUAS_PER_CHAPTER + 1
        category = "1" if chapter <= CATEGORY_ONE_CHAPTERS else "2"
        categories.add(category)
        label = "Dua %d" % gid
        db.execute(
            "INSERT INTO duanames VALUES (?,?,?,?,?,?,?,?,?,?)",
            (gid + 1, float(gid), gid, 1, chapter, str(gid), "Chapter %d" % chapter, label, "", category),
        )
        db.execute(
            "INSERT INTO duadetails VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)",
            (gid + 1, 1, float(gid), gid, 1, None, label, label, label, label, None, label, label),
        )
    db.executemany("INSERT INTO category VALUES (?,?)", [(int(c), "Category " + c) for c in sorted(categories)])

    db.commit()
    db.execute("VACUUM")
    db.close()
    os.replace(tmp, out)


if __name__ == "__main__":
    main(sys.argv[1])
