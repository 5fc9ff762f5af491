/*
 * Builds a fixed array of Instrument objects. Each entry pairs a display name with the SoundIds
 * and DrawableIds fields of the same name, and some entries also carry an Availability value.
 * HalloweenPianoActivity walks the array in onCreate after super.onCreate and calls
 * addInstrumentButton once per entry, in array order. Reordering or inserting entries here
 * therefore changes the order in which the buttons are added.
 */
package com.lorvora.halloweenpiano.resources;

import com.tallerio.animalpiano.Availability;
import com.tallerio.animalpiano.Instrument;

/**
 * Stores the list of instruments available
 */
public class InstrumentList {
	/**
	 * There are 30 entries. The first six (Ghost through Boiling Cauldron) are Availability.FREE,
	 * and the next six (Zombie through Chainsaw) are ENABLED_IF_RATED. The remaining eighteen use
	 * the three-argument constructor, which leaves their availability to whatever Instrument sets.
	 * The array is created once, when InstrumentList is first initialized.
	 */
	public static final Instrument[] instruments = {
		new Instrument("Ghost", SoundIds.ghost, DrawableIds.ghost, Availability.FREE),
		new Instrument("Crow", SoundIds.crow, DrawableIds.crow, Availability.FREE),
		new Instrument("Witch", SoundIds.witch, DrawableIds.witch, Availability.FREE),
		new Instrument("Organ", SoundIds.organ, DrawableIds.organ, Availability.FREE),
		new Instrument("Scared Girl", SoundIds.scared_girl, DrawableIds.scared_girl, Availability.FREE),
		new Instrument("Boiling Cauldron", SoundIds.boiling_cauldron, DrawableIds.boiling_cauldron, Availability.FREE),
		new Instrument("Zombie", SoundIds.zombie, DrawableIds.zombie, Availability.ENABLED_IF_RATED),
		new Instrument("Bell", SoundIds.bell, DrawableIds.bell, Availability.ENABLED_IF_RATED),
		new Instrument("Coffin", SoundIds.coffin, DrawableIds.coffin, Availability.ENABLED_IF_RATED),
		new Instrument("Water Drop", SoundIds.water_drop, DrawableIds.water_drop, Availability.ENABLED_IF_RATED),
		new Instrument("Broken Music Box", SoundIds.broken_music_box, DrawableIds.broken_music_box, Availability.ENABLED_IF_RATED),
		new Instrument("Chainsaw", SoundIds.chainsaw, DrawableIds.chainsaw, Availability.ENABLED_IF_RATED),
		new Instrument("Knife", SoundIds.knife, DrawableIds.knife),
		new Instrument("Tomb Opening", SoundIds.tomb_opening, DrawableIds.tomb_opening),
		new Instrument("Mad Scientist", SoundIds.mad_scientist, DrawableIds.mad_scientist),
		new Instrument("Violin Screech", SoundIds.violin_screech, DrawableIds.violin_screech),
		new Instrument("Scared Boy", SoundIds.scared_boy, DrawableIds.scared_boy),
		new Instrument("Black Cat", SoundIds.black_cat, DrawableIds.black_cat),
		new Instrument("Electric Guitar", SoundIds.electric_guitar, DrawableIds.electric_guitar),
		new Instrument("Cricket", SoundIds.cricket, DrawableIds.cricket),
		new Instrument("Chime", SoundIds.chime, DrawableIds.chime),
		new Instrument("Cello", SoundIds.cello, DrawableIds.cello),
		new Instrument("Whip Crack", SoundIds.whip_crack, DrawableIds.whip_crack),
		new Instrument("Bulldog", SoundIds.bulldog, DrawableIds.bulldog),
		new Instrument("Frankenstein", SoundIds.frankenstein, DrawableIds.frankenstein),
		new Instrument("Chains", SoundIds.chains, DrawableIds.chains),
		new Instrument("Electricity", SoundIds.electricity, DrawableIds.electricity),
		new Instrument("Double Bass", SoundIds.double_bass, DrawableIds.double_bass),
		new Instrument("Old Clock", SoundIds.old_clock, DrawableIds.old_clock),
		new Instrument("Door", SoundIds.door, DrawableIds.door),
	};
}
