/*
 * One selectable language: a fixed name and codes plus a checked flag that LanguageViewHolder
 * flips on selection.
 */
package ui.language;

public final class LanguageModel {
    public final String countryCode;
    public final String languageCode;
    public final String languageName;

    /**
     * Changed in place; the adapter's lists share these objects, so both see the change.
     */
    public boolean checked;

    public LanguageModel(String languageName, String languageCode, String countryCode) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.countryCode = countryCode;
        checked = false;
    }


    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof LanguageModel) {
            LanguageModel other = (LanguageModel) obj;
            // checked is part of equality, so two models that are otherwise equal differ when only
            // one of them is checked.
            return this.languageName.equals(other.languageName) && this.languageCode.equals(other.languageCode) && this.countryCode.equals(other.countryCode) && this.checked == other.checked;
        }

        return false;

    }


    @Override
    public final int hashCode() {
        // Uses multiplier 31 and 1231/1237 for booleans, as Boolean.hashCode does; the last term
        // is always 1237, so only the fields and checked change the result.
        return (((((this.languageName.hashCode() * 31 + this.languageCode.hashCode()) * 31) + this.countryCode.hashCode()) * 31 + (this.checked ? 1231 : 1237)) * 31) + (false ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        boolean z = this.checked;
        StringBuilder sb = new StringBuilder("LanguageModel(languageName=");
        sb.append(this.languageName);
        sb.append(", languageCode=");
        sb.append(this.languageCode);
        sb.append(", countryCode=");
        sb.append(this.countryCode);
        sb.append(", isChecked=");
        sb.append(z);
        sb.append(", adNative=false)");
        return sb.toString();
    }
}
